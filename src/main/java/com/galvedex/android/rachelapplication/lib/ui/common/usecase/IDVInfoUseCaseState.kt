package com.galvedex.android.rachelapplication.lib.ui.common.usecase

import com.galvedex.android.rachelapplication.lib.data.model.uistate.SecurityQuestion

/** The outcome of verifying the applicant's identity with the information they gave. */
sealed class IDVInfoUseCaseState {
    object IDVSuccess : IDVInfoUseCaseState()

    object IDVReAuthSuccess : IDVInfoUseCaseState()

    /** The check asks these questions; [needsSSN] when the SSN must be given with the answers. */
    data class NeedsMoreAnswers(
        val questions: List<SecurityQuestion>,
        val needsSSN: Boolean,
    ) : IDVInfoUseCaseState()

    object ErrorValidatingInfo : IDVInfoUseCaseState()

    object FrozenCreditReport : IDVInfoUseCaseState()

    object LimitedOrNoCreditHistory : IDVInfoUseCaseState()

    object UserLocked : IDVInfoUseCaseState()

    object UserNotFound : IDVInfoUseCaseState()

    object UserNotFoundLockedOut : IDVInfoUseCaseState()

    object NetworkError : IDVInfoUseCaseState()

    object GeneralError : IDVInfoUseCaseState()
}
