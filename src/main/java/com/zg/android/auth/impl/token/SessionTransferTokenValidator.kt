package com.zg.android.auth.impl.token

import com.auth0.android.jwt.DecodeException
import com.auth0.android.jwt.JWT
import com.zg.android.auth.pub.TokenErrorReason

/**
 * Checks the ID token that comes with an authorization made to carry a session over (a replayed
 * authorization after a failed refresh): it must be present, readable and not expired.
 */
class SessionTransferTokenValidator {
    fun validateTokenInfo(idToken: String?): List<TokenErrorReason> {
        if (idToken == null) return listOf(TokenErrorReason.NullIdToken)
        return try {
            if (JWT(idToken).isExpired(0)) listOf(TokenErrorReason.IdTokenExpired) else emptyList()
        } catch (e: DecodeException) {
            listOf(TokenErrorReason.TokenException(e))
        }
    }
}
