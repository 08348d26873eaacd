package com.galvedex.android.vow.impl.auth

/**
 * How the VOW email OTP sign-in ended.
 */
sealed class VowAuthenticationResult {
    data object Success : VowAuthenticationResult()

    data object Canceled : VowAuthenticationResult()

    data class Failure(val exception: Throwable) : VowAuthenticationResult()
}
