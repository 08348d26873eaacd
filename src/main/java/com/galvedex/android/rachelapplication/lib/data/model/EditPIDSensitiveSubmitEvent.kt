package com.galvedex.android.rachelapplication.lib.data.model

import com.galvedex.android.rachelapplication.lib.data.model.uistate.SecurityQuestion
import com.galvedex.android.rachelapplication.lib.ui.common.usecase.SectionProgressState

/** What submitting the SSN and birth date for identity verification led to. */
sealed class EditPIDSensitiveSubmitEvent {
    object Loading : EditPIDSensitiveSubmitEvent()

    object IDVSuccess : EditPIDSensitiveSubmitEvent()

    object IDVReAuthSuccess : EditPIDSensitiveSubmitEvent()

    /** The check asks these questions; [needsSSN] when the SSN must be given with the answers. */
    data class NeedsMoreAnswers(
        val questions: List<SecurityQuestion>,
        val needsSSN: Boolean,
        val sectionProgressState: SectionProgressState,
    ) : EditPIDSensitiveSubmitEvent()

    object ErrorValidatingInfo : EditPIDSensitiveSubmitEvent()

    object FrozenCreditReport : EditPIDSensitiveSubmitEvent()

    object LimitedOrNoCreditHistory : EditPIDSensitiveSubmitEvent()

    object UserLocked : EditPIDSensitiveSubmitEvent()

    object UserNotFound : EditPIDSensitiveSubmitEvent()

    object UserNotFoundLockedOut : EditPIDSensitiveSubmitEvent()

    object NetworkError : EditPIDSensitiveSubmitEvent()

    object GeneralError : EditPIDSensitiveSubmitEvent()
}
