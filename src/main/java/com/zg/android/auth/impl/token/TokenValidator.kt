package com.zg.android.auth.impl.token

import com.zg.android.auth.pub.TokenErrorReason
import net.openid.appauth.AuthorizationRequest

/**
 * Checks a token response against the request that led to it; an empty list means it passed.
 */
interface TokenValidator {
    fun validateTokens(
        tokenResponse: TokenResponse,
        authorizationRequest: AuthorizationRequest?,
    ): List<TokenErrorReason>
}
