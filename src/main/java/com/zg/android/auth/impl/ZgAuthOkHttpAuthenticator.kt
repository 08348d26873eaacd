/*
 * Handles OkHttp authentication challenges by refreshing the stored tokens and retrying the failed
 * request with the new access token, or giving up when no new token is obtained.
 */
package com.zg.android.auth.impl

import com.zg.android.auth.impl.token.ZgAuthTokenRepository
import com.zg.android.auth.pub.AuthFeatureFlag
import com.zg.android.auth.pub.AuthResultState
import com.galvedex.android.experimentation.FeatureFlagManager

import kotlinx.coroutines.runBlocking

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

internal class ZgAuthOkHttpAuthenticator(
    private val repository: ZgAuthTokenRepository,
    private val featureFlagManager: FeatureFlagManager,
) : Authenticator {

    /**
     * The refresh helper returns the very same request instance when it gets no token, so the
     * identity check turns that case into null, which makes OkHttp stop retrying and return the
     * failed response.
     */
    override fun authenticate(route: Route?, response: Response): Request? {
        var newRequest: Request? = null

        runBlocking {
            newRequest = refreshTokenAndCreateNewRequestWithToken(response.request)
                .takeIf { it !== response.request }
        }

        return newRequest
    }

    internal suspend fun refreshTokenAndCreateNewRequestWithToken(request: Request): Request {
        // A refresh happens only while the ANDROID_OAUTH_LOGIN flag is on; a flag that is off, or
        // any refresh result other than AuthTokensReceived, leaves the token null.
        val newToken = if (featureFlagManager.getFeatureFlag(AuthFeatureFlag.ANDROID_OAUTH_LOGIN)) {
            val result = repository.refreshAndStoreTokens(true)
            if (result is AuthResultState.AuthTokensReceived) {
                repository.getStoredToken(ZgAuthTokenRepository.TokenType.ACCESS_TOKEN)
            } else {
                null
            }
        } else {
            null
        }

        return newToken?.let { request.newBuilder().replaceAccessToken(newToken).build() } ?: request
    }
}
