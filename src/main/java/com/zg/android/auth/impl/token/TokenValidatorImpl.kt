/*
 * Checks a token response against this client and collects every problem rather than stopping at
 * the first. The ID token is decoded and tested for audience, expiry, issue time and nonce. The
 * refresh and access tokens are only checked for presence. An empty list means all checks passed.
 */
package com.zg.android.auth.impl.token

import android.annotation.SuppressLint
import com.auth0.android.jwt.JWT
import com.zg.android.auth.pub.TokenErrorReason
import net.openid.appauth.AuthorizationRequest
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.abs

class TokenValidatorImpl(
    private val clientId: String,
) : TokenValidator {

    /**
     * Errors are joined in the order ID token, refresh token, access token. A missing ID token
     * still lets the other two checks run.
     */
    override fun validateTokens(
        tokenResponse: TokenResponse,
        authorizationRequest: AuthorizationRequest?,
    ): List<TokenErrorReason> =
        validateIdToken(authorizationRequest, tokenResponse.idToken) +
                validateRefreshToken(tokenResponse.refreshToken) +
                validateAccessToken(tokenResponse.accessToken)

    @SuppressLint("KtCheckedException")
    @Suppress("ComplexMethod")
    private fun validateIdToken(
        authorizationRequest: AuthorizationRequest?,
        idToken: String?,
    ): List<TokenErrorReason> {
        val errors = mutableListOf<TokenErrorReason>()
        if (idToken == null) {
            errors.add(TokenErrorReason.NullIdToken)
            return errors
        }
        // A malformed token makes this constructor throw, so the exception reaches the caller
        // instead of becoming a list entry.
        val decodedIdToken = JWT(idToken)
        // Passes if the aud claim lists clientId or the azp claim equals it.
        if (!(decodedIdToken.clientIsInAudience(clientId) || clientId == decodedIdToken.claims["azp"]?.asString())) {
            errors.add(TokenErrorReason.IdTokenAudMismatch)
        }

        if (decodedIdToken.isExpired(100 /* seconds of leeway */)) {
            errors.add(TokenErrorReason.IdTokenExpired)
        }

        val issuedAt = decodedIdToken.issuedAt
        val duration = issuedAt?.let {
            TimeUnit.MINUTES.convert(
                abs(Date().time - it.time),
                TimeUnit.MILLISECONDS
            )
        }
        // The gap is truncated to whole minutes in either direction. So 9 min 59 s passes, exactly
        // 10 min fails, and a future iat is judged the same way. A missing iat also fails.
        if (duration == null || duration >= 10) {
            errors.add(TokenErrorReason.IdTokenIssuanceError)
        }

        // Skipped when there is no request. If neither the request nor the token carries a nonce,
        // both sides are null and the check passes.
        if (authorizationRequest != null && authorizationRequest.nonce != decodedIdToken.claims["nonce"]?.asString()) {
            errors.add(TokenErrorReason.IdTokenNonceMismatch)
        }

        return errors
    }

    private fun validateRefreshToken(refreshToken: String?): List<TokenErrorReason> {
        val errors = mutableListOf<TokenErrorReason>()
        if (refreshToken == null) {
            errors.add(TokenErrorReason.NullRefreshToken)
        }
        return errors
    }

    private fun validateAccessToken(accessToken: String?): List<TokenErrorReason> {
        val errors = mutableListOf<TokenErrorReason>()
        if (accessToken == null) {
            errors.add(TokenErrorReason.NullAccessToken)
        }
        return errors
    }

    private fun JWT.clientIsInAudience(clientId: String) =
        audience?.contains(clientId) ?: false

    companion object
}
