/*
 * Closed set of outcomes for an IDV review info update, so an exhaustive when over it must handle
 * every case, including all three submit error kinds.
 */
package com.galvedex.android.rachelapplication.lib.data.model.uistate

import com.galvedex.android.rachelapplication.lib.ui.common.usecase.IDVInfo

sealed class UpdateIDVReviewInfoEvent {
    data object NoEvent : UpdateIDVReviewInfoEvent()
    data object Loading : UpdateIDVReviewInfoEvent()
    data object Success : UpdateIDVReviewInfoEvent()
    /**
     * The only error case that carries data: the application id and the IDVInfo involved.
     */
    data class SubmitErrorOnExit (
        val applicationId: String,
        val info: IDVInfo,
    ) : UpdateIDVReviewInfoEvent()
    data object SuccessExit : UpdateIDVReviewInfoEvent()
    data object SubmitError : UpdateIDVReviewInfoEvent()
    data object SubmitAuthenticationError : UpdateIDVReviewInfoEvent()
}
