package com.galvedex.android.rachelapplication.lib.data.model.uistate

/** Why submitting the security answers failed. */
sealed class SecurityQuestionError {
    data class IncorrectAnswers(val remainingAttempts: Int) : SecurityQuestionError()

    object FrozenCreditReport : SecurityQuestionError()

    object LimitedOrNoCreditHistory : SecurityQuestionError()

    object LockedOut : SecurityQuestionError()

    object SessionExpired : SecurityQuestionError()

    object IPAddressForbidden : SecurityQuestionError()

    /** An answer was given while no questions were shown. */
    object IncorrectState : SecurityQuestionError()

    object Network : SecurityQuestionError()

    object GeneralError : SecurityQuestionError()
}
