/*
 * Attaches a stored access token to outgoing Apollo requests when the OAuth flag and
 * `isServerMigrated` are both on, and retries once after a token refresh when a response reports a
 * 401 error. `handleApolloIntercept` blocks the caller while it reads the token and both
 * conditions, then maps the downstream flow. `handleTokenRefresh` refreshes through the
 * repository, rereads the stored token and replays the request. Any miss along the way falls back
 * to the failed response.
 */
package com.zg.android.auth.impl.interceptor

import com.apollographql.apollo.api.ApolloRequest
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation
import com.zg.android.auth.impl.replaceAccessToken
import com.zg.android.auth.impl.token.ZgAuthTokenRepository
import com.zg.android.auth.pub.ApolloAuthenticationHandler
import com.zg.android.auth.pub.AuthFeatureFlag
import com.zg.android.auth.pub.AuthResultState
import com.galvedex.android.experimentation.FeatureFlagManager
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.single

class ApolloAuthenticationHandlerImpl(
    private val tokenRepository: ZgAuthTokenRepository,
    private val featureFlagManager: FeatureFlagManager,
    private var isServerMigrated: Boolean = false,
) : ApolloAuthenticationHandler {

    /**
     * A null error list gives null, and the `== true` comparison turns that into false.
     */
    internal fun ApolloResponse<*>.isUnauthorized(): Boolean =
        errors?.any {
            it.message.contains("401", ignoreCase = true)
        } == true

    /**
     * The token is checked first, so a missing token skips the flag lookup.
     */
    private suspend fun shouldUseOAuthTokens(accessToken: String?): Boolean =
        accessToken != null &&
            featureFlagManager.getFeatureFlag(AuthFeatureFlag.ANDROID_OAUTH_LOGIN) &&
            isServerMigrated

    /**
     * Unlike `shouldUseOAuthTokens`, this ignores the token, so a refresh can be tried even when
     * none is stored.
     */
    private suspend fun shouldAttemptTokenRefresh(): Boolean =
        isServerMigrated &&
            featureFlagManager.getFeatureFlag(AuthFeatureFlag.ANDROID_OAUTH_LOGIN)

    override fun <D : Operation.Data> handleApolloIntercept(
        request: ApolloRequest<D>,
        chainProceedDelegator: (ApolloRequest<D>) -> Flow<ApolloResponse<D>>,
    ): Flow<ApolloResponse<D>> = runBlocking {
        // The token and both conditions are read once per intercept, not per emitted response.
        val accessToken = tokenRepository.getStoredToken(
            tokenType = ZgAuthTokenRepository.TokenType.ACCESS_TOKEN,
        )

        val useOAuth = shouldUseOAuthTokens(accessToken)
        val shouldRefresh = shouldAttemptTokenRefresh()

        val actualRequest = if (useOAuth) {
            // `useOAuth` is true only when `accessToken` is non-null, which the `!!` relies on.
            request.newBuilder()
                .replaceAccessToken(accessToken!!)
                .build()
        } else {
            request
        }

        chainProceedDelegator(actualRequest).map { response ->
            if (shouldRefresh && response.isUnauthorized()) {
                // The retry starts from the untouched `request`, so the refreshed token is applied
                // to the original.
                handleTokenRefresh(
                    originalRequest = request,
                    chainProceedDelegator = chainProceedDelegator,
                    fallbackResponse = response,
                )
            } else {
                response
            }
        }
    }

    internal suspend fun <D : Operation.Data> handleTokenRefresh(
        originalRequest: ApolloRequest<D>,
        chainProceedDelegator: (ApolloRequest<D>) -> Flow<ApolloResponse<D>>,
        fallbackResponse: ApolloResponse<D>,
    ): ApolloResponse<D> {
        val refreshResponse = tokenRepository.refreshAndStoreTokens(
            shouldReplayPerformAuthOnRefreshFail = true,
        )

        // Any other refresh result returns the 401 response unchanged.
        if (refreshResponse !is AuthResultState.AuthTokensReceived) return fallbackResponse

        val accessToken = tokenRepository.getStoredToken(
            tokenType = ZgAuthTokenRepository.TokenType.ACCESS_TOKEN,
        ) ?: return fallbackResponse

        // `single()` requires the replayed flow to emit exactly one response.
        return chainProceedDelegator(
            originalRequest.newBuilder()
                .replaceAccessToken(accessToken)
                .build(),
        ).single() ?: fallbackResponse
    }
}
