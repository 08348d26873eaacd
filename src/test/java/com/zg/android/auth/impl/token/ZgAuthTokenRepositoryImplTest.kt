/*
 * Runs ZgAuthTokenRepositoryImpl under Robolectric with a real preferences DataStore in a fresh
 * temp file, a fake token API and the real validators. Every dispatcher is Unconfined, so suspend
 * calls run in place. Each test seeds old tokens with storeSession and sets a response or failure
 * on FakeTokenApi. It then calls refreshAndStoreTokens and reads back what was stored. The cases
 * are a valid refresh, tokens that fail validation, a missing token URL, a 401 with no service
 * registered, and a 401 that replays the auth flow through ActiveAuthServiceRegistry.
 */
package com.zg.android.auth.impl.token

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.zg.android.auth.impl.ActiveAuthServiceRegistry
import com.zg.android.auth.impl.ClientContextAwareZgAuthService
import com.zg.android.auth.impl.PREF_KEY_ACCESS_TOKEN
import com.zg.android.auth.impl.PREF_KEY_ID_TOKEN
import com.zg.android.auth.impl.PREF_KEY_REFRESH_TOKEN
import com.zg.android.auth.impl.PREF_KEY_TOKEN_URL
import com.zg.android.auth.impl.discovery.DiscoveryResponse
import com.zg.android.auth.impl.discovery.ZgAuthDiscoveryRepository
import com.zg.android.auth.pub.AuthError
import com.zg.android.auth.pub.AuthResultState
import com.zg.android.auth.pub.TokenErrorReason
import java.io.File
import java.nio.file.Files
import java.util.Base64
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Response

/** Auth token refresh: the stored refresh token is traded for new tokens, which are kept only when they pass validation. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ZgAuthTokenRepositoryImplTest {

    private val dispatchers = object : CoroutineDispatcherProvider {
        override val main = Dispatchers.Unconfined
        override val io = Dispatchers.Unconfined
        override val default = Dispatchers.Unconfined
    }
    /**
     * A new temp directory for each test instance keeps each test's stored tokens apart; the
     * SupervisorJob stops one failed child from cancelling the store's scope.
     */
    private val dataStore: DataStore<Preferences> = PreferenceDataStoreFactory.create(
        scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
        produceFile = { File(Files.createTempDirectory("auth").toFile(), "auth.preferences_pb") }
    )
    private val api = FakeTokenApi()
    private val registry = ActiveAuthServiceRegistry()
    private val repository = ZgAuthTokenRepositoryImpl(
        clientId = CLIENT_ID,
        zgAuthRestApi = api,
        zgAuthDatastore = dataStore,
        discoveryRepository = object : ZgAuthDiscoveryRepository {
            override suspend fun getDiscoveryResponse(): DiscoveryResponse = error("not used by a refresh")
        },
        tokenValidator = TokenValidatorImpl(CLIENT_ID),
        sessionTransferTokenValidator = SessionTransferTokenValidator(),
        activeAuthServiceRegistry = registry,
        coroutineDispatcherProvider = dispatchers
    )

    /**
     * Writes the three old tokens in one edit; passing null leaves the token URL key unset, which
     * the missing-URL test needs.
     */
    private fun storeSession(tokenUrl: String?) = runBlocking {
        dataStore.edit {
            it[PREF_KEY_ACCESS_TOKEN] = "old-access"
            it[PREF_KEY_REFRESH_TOKEN] = "old-refresh"
            it[PREF_KEY_ID_TOKEN] = "old-id"
            if (tokenUrl != null) it[PREF_KEY_TOKEN_URL] = tokenUrl
        }
    }

    private fun stored(type: ZgAuthTokenRepository.TokenType) = runBlocking { repository.getStoredToken(type) }

    /**
     * The casts throw if the result is not a token response error, so a wrong outcome fails the
     * test here.
     */
    private fun errorsOf(result: AuthResultState): List<TokenErrorReason> =
        ((result as AuthResultState.AuthErrorOccurred).authError as AuthError.TokenResponseError).errors

    @Test
    fun refreshSendsStoredRefreshTokenAndStoresValidatedTokens() {
        storeSession(TOKEN_URL)
        // idToken() uses the client id as the audience by default, so this ID token passes
        // validation.
        api.response = TokenResponse(accessToken = "new-access", refreshToken = "new-refresh", idToken = idToken())

        val result = runBlocking { repository.refreshAndStoreTokens(shouldReplayPerformAuthOnRefreshFail = false) }

        assertTrue(result is AuthResultState.AuthTokensReceived)
        // The fake records URL, client id and refresh token in that order; the refresh token sent
        // is the one storeSession seeded.
        assertEquals(listOf(TOKEN_URL, CLIENT_ID, "old-refresh"), api.lastRefresh)
        assertEquals("new-access", stored(ZgAuthTokenRepository.TokenType.ACCESS_TOKEN))
        assertEquals("new-refresh", stored(ZgAuthTokenRepository.TokenType.REFRESH_TOKEN))
    }

    @Test
    fun tokensFailingValidationAreReportedAndNotStored() {
        storeSession(TOKEN_URL)
        // Two faults at once, a wrong audience and no refresh token; the expected list fixes the
        // order they are reported in.
        api.response = TokenResponse(accessToken = "new-access", refreshToken = null, idToken = idToken(audience = "someone-else"))

        val result = runBlocking { repository.refreshAndStoreTokens(shouldReplayPerformAuthOnRefreshFail = false) }

        assertEquals(listOf(TokenErrorReason.IdTokenAudMismatch, TokenErrorReason.NullRefreshToken), errorsOf(result))
        // The access token is unchanged, so nothing from the rejected response was written.
        assertEquals("old-access", stored(ZgAuthTokenRepository.TokenType.ACCESS_TOKEN))
    }

    @Test
    fun refreshWithoutStoredTokenUrlFailsWithoutCallingTheServer() {
        storeSession(tokenUrl = null)

        // Even with replay allowed, a missing URL gives a single TokenException and the fake is
        // never called, so lastRefresh stays null.
        val result = runBlocking { repository.refreshAndStoreTokens(shouldReplayPerformAuthOnRefreshFail = true) }

        assertTrue(errorsOf(result).single() is TokenErrorReason.TokenException)
        assertNull(api.lastRefresh)
    }

    @Test
    fun rejectedRefreshWithNoServiceToReplayIsAnError() {
        storeSession(TOKEN_URL)
        // The fake throws this after recording the call, so a 401 HTTP error reaches the
        // repository.
        api.failure = HttpException(Response.error<TokenResponse>(401, "".toResponseBody()))

        val result = runBlocking { repository.refreshAndStoreTokens(shouldReplayPerformAuthOnRefreshFail = true) }

        // With the registry empty there is nothing to replay, so the 401 comes back wrapped in a
        // TokenException and the old tokens stay.
        assertEquals(401, ((errorsOf(result).single() as TokenErrorReason.TokenException).exception as HttpException).code())
        assertEquals("old-access", stored(ZgAuthTokenRepository.TokenType.ACCESS_TOKEN))
    }

    @Test
    fun rejectedRefreshReplaysTheAuthFlowWhichReadsTheStoredTokens() {
        storeSession(TOKEN_URL)
        api.failure = HttpException(Response.error<TokenResponse>(401, "".toResponseBody()))
        var idTokenReadByReplay: String? = null
        // Registering a service makes a replay possible; its replayPerformAuth reads the stored ID
        // token to show what is stored while the replay runs.
        registry.registeredServices += object : ClientContextAwareZgAuthService {
            override suspend fun replayPerformAuth(): AuthResultState {
                idTokenReadByReplay = repository.getStoredToken(ZgAuthTokenRepository.TokenType.ID_TOKEN)
                return AuthResultState.AuthTokensReceived()
            }
            override val authStatusFlow get() = error("not used by a replay")
            override suspend fun logOut() = error("not used by a replay")
            override suspend fun performAuth(
                overrideScopes: List<String>?, acrValues: String?, loginHint: String?,
                additionalParams: Map<String, String>, forceLogin: Boolean, isNewAccount: Boolean?,
            ) = error("not used by a replay")
            override suspend fun clearAuthCache() = error("not used by a replay")
            override val zgAuthClient get() = error("not used by a replay")
        }

        // withTimeout throws if the refresh takes more than ten seconds, so a replay that gets
        // stuck fails the test instead of hanging it.
        val result = runBlocking { withTimeout(10_000) { repository.refreshAndStoreTokens(shouldReplayPerformAuthOnRefreshFail = true) } }

        assertTrue(result is AuthResultState.AuthTokensReceived)
        // Reading "old-id" shows the stored tokens were not cleared before the replay ran.
        assertEquals("old-id", idTokenReadByReplay)
        assertEquals("old-access", stored(ZgAuthTokenRepository.TokenType.ACCESS_TOKEN))
    }

    /**
     * Records each refresh's arguments, then throws the set failure or returns the set response;
     * response!! throws if neither was set.
     */
    private class FakeTokenApi : ZgAuthTokenApi {
        var response: TokenResponse? = null
        var failure: Exception? = null
        var lastRefresh: List<String?>? = null

        override suspend fun refreshTokens(
            tokenUrl: String,
            clientAuthHeader: String,
            clientId: String,
            refreshToken: String?,
            grantType: String
        ): TokenResponse {
            lastRefresh = listOf(tokenUrl, clientId, refreshToken)
            failure?.let { throw it }
            return response!!
        }

        override suspend fun getTokens(
            fullEndpoint: String, authorization: String, clientId: String, grantType: String,
            redirectUri: String?, codeVerifier: String?, authorizationCode: String?, refreshToken: String?
        ): TokenResponse = error("not used by a refresh")

        override suspend fun exchangeAuthCodeForTokens(
            tokenUrl: String, clientAuthHeader: String, clientId: String, codeVerifier: String?,
            grantType: String, code: String?, redirectUri: String?
        ): TokenResponse = error("not used by a refresh")
    }

    private companion object {
        const val CLIENT_ID = "rentals-client"
        const val TOKEN_URL = "https://identity.test/oauth/token"

        /**
         * Builds an unsigned JWT with alg "none", the given audience, an issue time of now and an
         * expiry 3600 seconds later; the third segment is a fixed string.
         */
        fun idToken(audience: String = CLIENT_ID): String {
            // JWT iat and exp are in seconds, hence the division of milliseconds by 1000.
            val now = System.currentTimeMillis() / 1000
            // JWT segments use URL-safe Base64 without padding.
            val encoder = Base64.getUrlEncoder().withoutPadding()
            val header = encoder.encodeToString("""{"alg":"none","typ":"JWT"}""".toByteArray())
            val payload = encoder.encodeToString("""{"aud":"$audience","iat":$now,"exp":${now + 3600}}""".toByteArray())
            return "$header.$payload.c2ln"
        }
    }
}
