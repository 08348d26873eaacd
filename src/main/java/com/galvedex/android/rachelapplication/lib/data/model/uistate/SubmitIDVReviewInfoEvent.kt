package com.galvedex.android.rachelapplication.lib.data.model.uistate

import com.galvedex.android.rachelapplication.lib.ui.common.usecase.SectionProgressState

/** What submitting the reviewed information for identity verification led to. */
sealed class SubmitIDVReviewInfoEvent {
    object Loading : SubmitIDVReviewInfoEvent()

    object IDVSuccess : SubmitIDVReviewInfoEvent()

    object IDVReAuthSuccess : SubmitIDVReviewInfoEvent()

    /** The check asks these questions; [needsSSN] when the SSN must be given with the answers. */
    data class NeedsMoreAnswers(
        val questions: List<SecurityQuestion>,
        val needsSSN: Boolean,
        val sectionProgressState: SectionProgressState,
    ) : SubmitIDVReviewInfoEvent()

    object ErrorValidatingInfo : SubmitIDVReviewInfoEvent()

    object FrozenCreditReport : SubmitIDVReviewInfoEvent()

    object LimitedOrNoCreditHistory : SubmitIDVReviewInfoEvent()

    object UserLocked : SubmitIDVReviewInfoEvent()

    object UserNotFound : SubmitIDVReviewInfoEvent()

    object UserNotFoundLockedOut : SubmitIDVReviewInfoEvent()

    object NetworkError : SubmitIDVReviewInfoEvent()

    object GeneralError : SubmitIDVReviewInfoEvent()
}
