package com.galvedex.android.rachelapplication.lib.data.model.response

import androidx.annotation.Keep

/**
 * The outcome of an identity check; [value] is the response type text the server sends for it.
 */
@Keep
enum class ResponseTypes(val value: String) {
    Success("SUCCESS"),
    IncorrectAnswers("INCORRECT_ANSWERS"),
    ThinFile("THIN_FILE"),
    FrozenCreditReport("FROZEN_CREDIT_FILE"),
    UserNotFound("USER_NOT_FOUND"),
    UserNotFoundLockedOut("USER_NOT_FOUND_LOCKED_OUT"),
    UserLockedOut("USER_LOCKED_OUT"),
    SessionExpired("SESSION_EXPIRED"),
    IPAddressForbidden("IP_ADDRESS_FORBIDDEN"),
    Unknown("UNKNOWN"),
}
