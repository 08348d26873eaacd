/*
 * Checks ZgAuthUserInfoRepository.fetchUserInfo against three fakes: a discovery document, a token
 * repository that only has an access token, and a userinfo API. The API records each endpoint and
 * authorization header it receives. The fetched claims are then passed to ZgAuthUserInfoProvider.
 * This shows they complete user info that the ID token claims alone leave incomplete. With no
 * access token, the fetch should return an empty map and make no request.
 */
package com.zg.android.auth.impl.userinfo

import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.zg.android.auth.impl.ZgAuthUserInfoProvider
import com.zg.android.auth.impl.discovery.DiscoveryResponse
import com.zg.android.auth.impl.discovery.ZgAuthDiscoveryRepository
import com.zg.android.auth.impl.token.ZgAuthTokenRepository
import com.zg.android.auth.pub.AuthError
import com.zg.android.auth.pub.AuthResultState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import net.openid.appauth.AuthorizationResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** User info: when the tokens lack the email or names, the userinfo endpoint's claims fill them in. */
class ZgAuthUserInfoRepositoryTest {

    private val dispatchers = object : CoroutineDispatcherProvider {
        override val main = Dispatchers.Unconfined
        override val io = Dispatchers.Unconfined
        override val default = Dispatchers.Unconfined
    }
    /**
     * Each call appends its endpoint and header in order, so tests can assert the exact calls
     * made, including none.
     */
    private val requests = mutableListOf<Pair<String, String>>()
    private val api = object : ZgAuthUserInfoApi {
        override suspend fun getUserInfo(fullEndpoint: String, authorization: String): UserInfoResponse {
            requests += fullEndpoint to authorization
            // The response has an email, a given name and a family name, so any of these missing
            // from the ID token can be filled.
            return UserInfoResponse(email = "ann@example.com", givenName = "Ann", familyName = "Lee")
        }
    }

    /**
     * Only the access token type returns a value and all other types give null; acquire and
     * refresh throw if called.
     */
    private fun repository(accessToken: String?) = ZgAuthUserInfoRepository(
        api = api,
        discoveryRepository = object : ZgAuthDiscoveryRepository {
            override suspend fun getDiscoveryResponse() = DiscoveryResponse(
                authorizationEndpoint = "https://id.example/authorize",
                issuer = "https://id.example",
                jwksUri = "https://id.example/jwks",
                tokenEndpoint = "https://id.example/token",
                userinfoEndpoint = "https://id.example/userinfo",
            )
        },
        tokenRepository = object : ZgAuthTokenRepository {
            override val tokenErrorFlow: Flow<AuthError.TokenResponseError> = emptyFlow()
            override suspend fun acquireAndStoreNewlyAuthorizedTokens(authorizationResponse: AuthorizationResponse): AuthResultState = error("unused")
            override suspend fun refreshAndStoreTokens(shouldReplayPerformAuthOnRefreshFail: Boolean): AuthResultState = error("unused")
            override suspend fun getStoredToken(tokenType: ZgAuthTokenRepository.TokenType): String? =
                accessToken.takeIf { tokenType == ZgAuthTokenRepository.TokenType.ACCESS_TOKEN }
            override suspend fun clearTokens() = Unit
        },
        coroutineDispatcherProvider = dispatchers,
    )

    @Test
    fun endpointClaimsFillWhatTheTokensLack() = runBlocking {
        // These claims have a zuid and a given name but no email or family name, which is why the
        // provider reports the info incomplete.
        val idTokenClaims = mapOf("zuid" to StringClaim("X1"), "given_name" to StringClaim("Annie"))
        assertTrue(ZgAuthUserInfoProvider(idTokenClaims, emptyMap()).isUserInfoIncomplete())

        val endpointClaims = repository(accessToken = "token-1").fetchUserInfo()
        // The single request goes to the discovered userinfo endpoint, with the access token sent
        // as a Bearer header.
        assertEquals(listOf("https://id.example/userinfo" to "Bearer token-1"), requests)

        // The third argument adds the endpoint claims to those from the ID token.
        val provider = ZgAuthUserInfoProvider(idTokenClaims, emptyMap(), endpointClaims)
        assertFalse(provider.isUserInfoIncomplete())
        val info = provider.loadZgAuthUserInfoFromToken()
        // The ID token's own value wins over the endpoint's.
        assertEquals("Annie", info.firstName)
        // The family name and email, missing from the ID token, come from the endpoint.
        assertEquals("Lee", info.lastName)
        assertEquals("ann@example.com", info.email)
        assertEquals("X1", info.zuid)
    }

    @Test
    fun withoutAnAccessTokenNothingIsFetched() = runBlocking {
        // With a null token the fetch returns an empty map and the request list stays empty.
        assertEquals(emptyMap<String, Any>(), repository(accessToken = null).fetchUserInfo())
        assertTrue(requests.isEmpty())
    }
}
