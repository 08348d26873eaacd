/*
 * Sealed root of this screen's intents, so handlers can match them exhaustively.
 */
package com.galvedex.android.touring.myagent.timemanagement.ui

import com.callano.android.gtacore.mvi.GtaCoreMviIntent

sealed class MyAgentTimeManagementScreenIntent : GtaCoreMviIntent
