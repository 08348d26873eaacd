package com.galvedex.android.vow.impl.domain

/**
 * How starting the VOW flow (the sign-in check and the email OTP sign-in) ended.
 */
sealed class VowFlowStartResult {
    data object Success : VowFlowStartResult()

    data object AuthenticationCancelled : VowFlowStartResult()

    data class AuthenticationRequired(val message: String) : VowFlowStartResult()

    data class Error(val message: String, val cause: Throwable) : VowFlowStartResult()
}
