/*
 * Common sealed parent type for every intent the My Agent info card accepts.
 */
package com.galvedex.android.touring.myagent.infocard.viewmodel

import com.callano.android.gtacore.mvi.GtaCoreMviIntent

sealed class MyAgentInfoCardIntent : GtaCoreMviIntent
