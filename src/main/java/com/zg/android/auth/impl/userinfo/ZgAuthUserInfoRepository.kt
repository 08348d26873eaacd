package com.zg.android.auth.impl.userinfo

import com.zg.android.auth.impl.ZgAuthClaimType
import com.zg.android.auth.impl.discovery.ZgAuthDiscoveryRepository
import com.zg.android.auth.impl.token.ZgAuthTokenRepository
import com.zg.android.auth.pub.Claim
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import kotlinx.coroutines.withContext

/**
 * Reads the signed-in user's claims from the OIDC userinfo endpoint named by discovery, with the
 * stored access token.
 */
internal class ZgAuthUserInfoRepository(
    private val api: ZgAuthUserInfoApi,
    private val discoveryRepository: ZgAuthDiscoveryRepository,
    private val tokenRepository: ZgAuthTokenRepository,
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider,
) {
    /**
     * The endpoint's string claims by claim name; empty without an access token or an endpoint,
     * or when the request fails.
     */
    suspend fun fetchUserInfo(): Map<String, Claim> = withContext(coroutineDispatcherProvider.io) {
        val accessToken = tokenRepository.getStoredToken(ZgAuthTokenRepository.TokenType.ACCESS_TOKEN)
            ?: return@withContext emptyMap()
        val endpoint = discoveryRepository.getDiscoveryResponse().userinfoEndpoint
        if (endpoint.isNullOrBlank()) return@withContext emptyMap()
        val response = try {
            api.getUserInfo(endpoint, "Bearer $accessToken")
        } catch (e: Exception) {
            return@withContext emptyMap()
        }
        listOf(
            "sub" to response.subject,
            ZgAuthClaimType.EMAIL.value to response.email,
            ZgAuthClaimType.GIVEN_NAME.value to response.givenName,
            ZgAuthClaimType.FAMILY_NAME.value to response.familyName,
            "middle_name" to response.middleName,
            "name" to response.name,
        ).mapNotNull { (name, value) -> value?.let { name to StringClaim(it) } }.toMap()
    }
}
