/*
 * Sends each request with the stored access token, and can retry once after step-up
 * authentication. A request that carries the step-up marker header has that header stripped before
 * it is sent. If the step-up flag is on, the server is migrated and the response is a 401 that
 * reports insufficient authorization, the interceptor runs step-up auth and resends with a fresh
 * token. The repository calls suspend, so runBlocking bridges them into OkHttp's blocking
 * intercept.
 */
package com.zg.android.auth.impl.interceptor

import android.annotation.SuppressLint

import com.zg.android.auth.impl.parseHeaderToMap
import com.zg.android.auth.impl.replaceAccessToken
import com.zg.android.auth.impl.token.ZgAuthStepUpAuthRepository
import com.zg.android.auth.impl.token.ZgAuthTokenRepository
import com.zg.android.auth.pub.AuthFeatureFlag
import com.zg.android.auth.pub.OkHttpCode
import com.zg.android.auth.pub.StepUpConstants
import com.galvedex.android.experimentation.FeatureFlagManager

import kotlinx.coroutines.runBlocking

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class ZgAuthOkHttpInterceptor(
    private val tokenRepository: ZgAuthTokenRepository,
    private val stepUpAuthRepository: ZgAuthStepUpAuthRepository,
    private val featureFlagManager: FeatureFlagManager,
    private var isServerMigrated: Boolean = false
) : Interceptor {

    private fun isUnauthorized(response: Response): Boolean =
        response.code == OkHttpCode.UNAUTHORIZED.code

    /**
     * Presence is checked on the untouched request, but removal happens on the builder. The
     * returned flag later decides whether a step-up retry may happen at all.
     */
    private fun removeStepUpHeaderIfExist(builder: Request.Builder, request: Request): Boolean {
        if (request.headers.get(StepUpConstants.STEP_UP_AUTH_REQUEST_HEADER.value) != null) {
            builder.removeHeader(StepUpConstants.STEP_UP_AUTH_REQUEST_HEADER.value)
            return true
        }
        return false
    }

    /**
     * Puts the stored access token on the request when OAuth login is enabled
     * and the server has been migrated.
     */
    suspend fun updateAccessToken(builder: Request.Builder) {
        // Both checks must pass; otherwise the request keeps whatever authorization header it
        // already had.
        if (!featureFlagManager.getFeatureFlag(
                AuthFeatureFlag.ANDROID_OAUTH_LOGIN
            ) || !isServerMigrated
        ) return

        tokenRepository.getStoredToken(ZgAuthTokenRepository.TokenType.ACCESS_TOKEN)?.let {
            builder.replaceAccessToken(it)
        }
    }

    @SuppressLint("KtCheckedException")
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()

        // The marker header is never forwarded, even when the step-up flag is off.
        val removedStepUpHeader = removeStepUpHeaderIfExist(builder, chain.request())

        val originalResponse = runBlocking {
            updateAccessToken(builder)
            chain.proceed(builder.build())
        }

        return runBlocking {
            val isStepUpFeatureFlagEnabled = featureFlagManager.getFeatureFlag(
                AuthFeatureFlag.OAUTH_STEP_UP_AUTH_ANDROID_SPLIT
            )
            // A retry needs all three: the flag on, the marker removed and the server migrated.
            if (!isStepUpFeatureFlagEnabled || !removedStepUpHeader || !isServerMigrated) {
                return@runBlocking originalResponse
            }

            val insufficientHeaderMap = checkIsStepUpAuthNeeded(originalResponse)
                ?: return@runBlocking originalResponse

            // Retry with a refreshed access token once step-up auth succeeded
            if (stepUpAuthRepository.performStepUpAuth(insufficientHeaderMap)) {
                // The first response is dropped here, so it is closed before the chain is used
                // again.
                originalResponse.close()
                updateAccessToken(builder)
                // There is at most one retry, and its response is returned whatever its status
                // code.
                return@runBlocking chain.proceed(builder.build())
            }
            return@runBlocking originalResponse
        }
    }

    /**
     * Returns the parsed header map only for a 401 whose step-up header has the insufficient key
     * set to the expected value; it returns null in every other case, including when the header is
     * missing.
     */
    private fun checkIsStepUpAuthNeeded(response: Response): Map<String, String>? {
        if (isUnauthorized(response)) {
            response.header(StepUpConstants.HEADER_KEY_STEP_UP_AUTHORIZATION.value)?.let { headerValue ->
                val headerMap = headerValue.parseHeaderToMap()
                if (headerMap[StepUpConstants.INSUFFICIENT_HEADER.value] == StepUpConstants.INSUFFICIENT_HEADER_VALUE.value) {
                    return headerMap
                }
            }
        }
        return null
    }
}
