/*
 * Adds the stored access token to outgoing OkHttp requests. For requests marked with a step-up
 * header, it also retries once after a successful step-up when the server answers 401 with an
 * insufficient-authorization header. The marker header is removed before sending, and the first
 * call runs with the token added. A feature flag and the response then decide whether to perform
 * step-up, refresh the token on the same builder and proceed again. Both runBlocking sections
 * block the OkHttp calling thread.
 */
package com.zg.android.auth.impl

import android.annotation.SuppressLint

import com.zg.android.auth.impl.token.ZgAuthStepUpAuthRepository
import com.zg.android.auth.impl.token.ZgAuthTokenRepository
import com.zg.android.auth.impl.token.ZgAuthTokenRepository.TokenType
import com.zg.android.auth.pub.AuthFeatureFlag
import com.zg.android.auth.pub.OkHttpCode
import com.zg.android.auth.pub.StepUpConstants.HEADER_KEY_STEP_UP_AUTHORIZATION
import com.zg.android.auth.pub.StepUpConstants.INSUFFICIENT_HEADER
import com.zg.android.auth.pub.StepUpConstants.INSUFFICIENT_HEADER_VALUE
import com.zg.android.auth.pub.StepUpConstants.STEP_UP_AUTH_REQUEST_HEADER
import com.galvedex.android.experimentation.FeatureFlagManager

import kotlinx.coroutines.runBlocking

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * A wrapper to authenticate the network call when authenticate protected resources.
 */
class ZgAuthOkHttpInterceptor(
    private val tokenRepository: ZgAuthTokenRepository,
    private val stepUpAuthRepository: ZgAuthStepUpAuthRepository,
    private val featureFlagManager: FeatureFlagManager
) : Interceptor {
    /**
     * Returns true if the response code is [UNAUTHORIZED].
     */
    private fun isUnauthorized(response: Response): Boolean {
        return response.code == OkHttpCode.UNAUTHORIZED.code
    }

    /**
     * The marker is a client-side signal for step-up; removing it from the shared builder keeps it
     * off both the first request and the retry.
     */
    private fun removeStepUpHeaderIfExist(builder: Request.Builder, request: Request): Boolean {
        val hasCustomStepUpAuthHeader = request.headers[STEP_UP_AUTH_REQUEST_HEADER.value] != null
        if (hasCustomStepUpAuthHeader) {
            builder.removeHeader(STEP_UP_AUTH_REQUEST_HEADER.value)
        }
        return hasCustomStepUpAuthHeader
    }

    /**
     * When no access token is stored, the request goes out unchanged; otherwise the token and
     * builder are handed to replaceAccessToken.
     */
    private suspend fun updateAccessToken(builder: Request.Builder) {
        (tokenRepository.getStoredToken(TokenType.ACCESS_TOKEN) as String?)?.let { accessToken ->
            builder.replaceAccessToken(accessToken)
        }
    }

    @SuppressLint("KtCheckedException")
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder: Request.Builder = chain.request().newBuilder()
        // The original request is read here because the builder no longer holds the marker header
        // after this call.
        val hasCustomStepUpAuthHeader = removeStepUpHeaderIfExist(builder, chain.request())
        // runBlocking bridges to the suspending token lookup and holds the thread until the first
        // response arrives.
        val response: Response = runBlocking {
            if (chain.request().headers["Authorization"] == null) {
                // Check whether current request contains an Authorization header. If not, add the stored token to header for the request.
                updateAccessToken(builder)
            }
            chain.proceed(builder.build())
        }
        return runBlocking {
            // If token is unauthorized, we attempt to reauthorize.
            val isStepUpAuthFeatureEnabled =
                featureFlagManager.getFeatureFlag(
                    AuthFeatureFlag.OAUTH_STEP_UP_AUTH_ANDROID_SPLIT
                )
            // Without both the flag and the marker, every response, a 401 included, is returned
            // untouched.
            if (!isStepUpAuthFeatureEnabled || !hasCustomStepUpAuthHeader) {
                return@runBlocking response
            }

            val stepUpAuthHeaders = checkIsStepUpAuthNeeded(response)
            // return early if no need to do step up or step up auth header is not exist
            if (stepUpAuthHeaders == null) {
                return@runBlocking response
            } else {
                // If step-up returns false, control falls through to the final return, and the
                // caller receives the original 401.
                if (stepUpAuthRepository.performStepUpAuth(stepUpAuthHeaders)) {
                    // The same builder is reused, so the retry keeps every header of the first
                    // request. The token is passed through replaceAccessToken even when the caller
                    // supplied its own Authorization header.
                    updateAccessToken(builder)
                    // The first response has to be closed before the chain can proceed again
                    response.body?.close()
                    // Retry the network request after successful refreshing the token
                    return@runBlocking chain.proceed(builder.build())
                }
            }
            // Only reached when step-up was attempted and reported failure.
            return@runBlocking response
        }
    }

    /**
     * Returns the parsed step up auth header of an unauthorized [response] if it reports
     * insufficient authorization, otherwise null.
     */
    private fun checkIsStepUpAuthNeeded(response: Response): Map<String, String>? {
        // For example, a 401 whose step-up header parses to a map with the insufficient key set to
        // the expected value returns that map. A 403, a 401 with no such header, or a different
        // value all give null.
        if (isUnauthorized(response)) {
            val stepUpAuthHeaders = response.header(HEADER_KEY_STEP_UP_AUTHORIZATION.value)
            stepUpAuthHeaders?.let {
                val headersMap = it.parseHeaderToMap()
                return if (headersMap[INSUFFICIENT_HEADER.value] == INSUFFICIENT_HEADER_VALUE.value) {
                    headersMap
                } else {
                    null
                }
            }
        }
        return null
    }
}
