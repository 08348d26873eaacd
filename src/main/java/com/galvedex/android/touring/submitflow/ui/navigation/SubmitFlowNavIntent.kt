package com.galvedex.android.touring.submitflow.ui.navigation

import com.callano.android.gtacore.mvi.GtaCoreMviIntent

/**
 * Intents the submit flow nav graph sends to SubmitFlowNavViewModel.
 */
sealed class SubmitFlowNavIntent : GtaCoreMviIntent
