package com.galvedex.android.rachelapplication.lib.data.model.uistate

sealed class VerificationErrorType {
    /**
     * The only variant carrying data; remainingAttempts is stored as given, with no range check in
     * this type.
     */
    data class IncorrectAnswers(
        val remainingAttempts: Int
    ) : VerificationErrorType()
    object FrozenCreditReport : VerificationErrorType()
    object FrozenCreditReportOnFile : VerificationErrorType()
    data object IPAddressForbidden : VerificationErrorType()
    object LimitedOrNoCreditHistory : VerificationErrorType()
    object LockedOut : VerificationErrorType()
    object UserLockedOut : VerificationErrorType()
    object SessionExpired : VerificationErrorType()
    object UserNotFound : VerificationErrorType()
}
