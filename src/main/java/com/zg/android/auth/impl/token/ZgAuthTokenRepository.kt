package com.zg.android.auth.impl.token

import com.zg.android.auth.pub.AuthError
import com.zg.android.auth.pub.AuthResultState
import kotlinx.coroutines.flow.Flow
import net.openid.appauth.AuthorizationResponse

/**
 * Gets, refreshes, stores and clears the OAuth tokens.
 */
interface ZgAuthTokenRepository {
    /**
     * Token errors that the consumer should react to.
     */
    val tokenErrorFlow: Flow<AuthError.TokenResponseError>

    suspend fun acquireAndStoreNewlyAuthorizedTokens(authorizationResponse: AuthorizationResponse): AuthResultState

    suspend fun refreshAndStoreTokens(shouldReplayPerformAuthOnRefreshFail: Boolean): AuthResultState

    suspend fun getStoredToken(tokenType: TokenType): String?

    suspend fun clearTokens()

    enum class TokenType {
        ACCESS_TOKEN,
        ID_TOKEN,
        REFRESH_TOKEN
    }
}
