/*
 * Base of one-off actions the view model emits to its UI.
 */
package com.galvedex.android.touring.myagent.tourform.inline.viewmodel

import com.callano.android.gtacore.mvi.GtaCoreMviAction

sealed class MyAgentInlineTourFormAction : GtaCoreMviAction

/**
 * Opens the tour form at the given full URL.
 */
data class LaunchTourFormAction(val url: String) : MyAgentInlineTourFormAction()
