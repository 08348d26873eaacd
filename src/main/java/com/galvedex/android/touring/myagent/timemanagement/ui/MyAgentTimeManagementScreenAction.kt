/*
 * Sealed root of this screen's actions, so handlers can match them exhaustively.
 */
package com.galvedex.android.touring.myagent.timemanagement.ui

import com.callano.android.gtacore.mvi.GtaCoreMviAction

sealed class MyAgentTimeManagementScreenAction : GtaCoreMviAction
