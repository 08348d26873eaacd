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

    // Failures of the security question requests themselves: the server failed, the session is no
    // longer signed in, the network failed, or the answer could not be read.
    object VERIFICATION_INTERNAL_SERVER_ERROR_EXCEPTION : VerificationErrorType()
    object VERIFICATION_NO_AUTH_ERROR_EXCEPTION : VerificationErrorType()
    object VERIFICATION_IO_EXCEPTION : VerificationErrorType()
    object VERIFICATION_PARSING_EXCEPTION : VerificationErrorType()
}
