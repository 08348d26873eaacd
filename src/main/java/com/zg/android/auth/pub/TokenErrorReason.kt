package com.zg.android.auth.pub

/**
 * One reason a token response was rejected: a failed request, or a token that is missing or does
 * not pass validation.
 */
sealed class TokenErrorReason {
    data class TokenException(val exception: Exception) : TokenErrorReason()
    data object NullIdToken : TokenErrorReason()
    data object NullAccessToken : TokenErrorReason()
    data object NullRefreshToken : TokenErrorReason()
    data object IdTokenAudMismatch : TokenErrorReason()
    data object IdTokenExpired : TokenErrorReason()
    data object IdTokenIssuanceError : TokenErrorReason()
    data object IdTokenNonceMismatch : TokenErrorReason()
}
