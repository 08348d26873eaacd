package com.galvedex.android.touring.submitflow.ui.navigation

import com.callano.android.gtacore.mvi.GtaCoreMviAction

/**
 * One-off actions SubmitFlowNavViewModel asks the nav graph to carry out.
 */
sealed class SubmitFlowNavAction : GtaCoreMviAction
