/*
 * Sealed hierarchy of AppAuth result failures and token-response errors, so callers can match
 * every case exhaustively.
 */
package com.zg.android.auth.pub

// sealed flow for auth error states
sealed class AuthError {

    data object AppAuthActivityResultParsingError: AuthError()
    /**
     * Private fields still feed equals, hashCode and toString.
     */
    data class AppAuthException(private val exception: java.lang.Exception): AuthError()
    data class AppAuthNonOkResultCode(private val resultCode: Int): AuthError()
    data object AppAuthNullActivityResultData: AuthError()

    data class TokenResponseError(val errors: List<TokenErrorReason>): AuthError()
}
