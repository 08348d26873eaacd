/*
 * Common sealed parent type for every action the My Agent info card emits.
 */
package com.galvedex.android.touring.myagent.infocard.viewmodel

import com.callano.android.gtacore.mvi.GtaCoreMviAction

sealed class MyAgentInfoCardAction : GtaCoreMviAction
