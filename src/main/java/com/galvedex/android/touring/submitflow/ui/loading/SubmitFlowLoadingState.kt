package com.galvedex.android.touring.submitflow.ui.loading

import com.callano.android.gtacore.mvi.GtaCoreMviState

/**
 * State of the submit flow loading screen; the screen only ever loads, every outcome is an action.
 */
sealed class SubmitFlowLoadingState : GtaCoreMviState {
    data object LoadingState : SubmitFlowLoadingState()
}
