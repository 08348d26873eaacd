/*
 * Obtains OAuth tokens by exchanging an authorization code or a refresh token at the token
 * endpoint, validates them, and keeps the access, ID and refresh tokens in a preferences
 * DataStore. One mutex serializes refreshes, code exchanges, token reads and clears. Refreshes
 * read the access token before and after taking the lock, so a refresh that lost the race returns
 * AuthTokensUpdatedInAnotherCoroutine instead of spending the refresh token again. When a refresh
 * gets a 401, the last registered auth service may replay its auth flow while the refresh still
 * holds the lock. The mutexEnabledForAuthCodeExchange flag lets the resulting code exchange and
 * token reads skip the lock during that replay, and errors are both returned as AuthResultState
 * and sent to tokenErrorFlow.
 */
package com.zg.android.auth.impl.token

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.zg.android.auth.impl.ActiveAuthServiceRegistry
import com.zg.android.auth.impl.PREF_KEY_ACCESS_TOKEN
import com.zg.android.auth.impl.PREF_KEY_ID_TOKEN
import com.zg.android.auth.impl.PREF_KEY_REFRESH_TOKEN
import com.zg.android.auth.impl.PREF_KEY_TOKEN_URL
import com.zg.android.auth.impl.discovery.ZgAuthDiscoveryRepository
import com.zg.android.auth.pub.AuthError
import com.zg.android.auth.pub.AuthResultState
import com.zg.android.auth.pub.OkHttpCode
import com.zg.android.auth.pub.TokenErrorReason
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.ClientSecretBasic
import net.openid.appauth.GrantTypeValues
import retrofit2.HttpException

/**
 * DataStore and network work runs on the io dispatcher from coroutineDispatcherProvider, because
 * the public suspend methods switch to it with withContext, so callers may be on any dispatcher.
 */
internal class ZgAuthTokenRepositoryImpl(
    val clientId: String,
    val zgAuthRestApi: ZgAuthTokenApi,
    val zgAuthDatastore: DataStore<Preferences>,
    val discoveryRepository: ZgAuthDiscoveryRepository,
    private val tokenValidator: TokenValidator,
    private val sessionTransferTokenValidator: SessionTransferTokenValidator,
    private val activeAuthServiceRegistry: ActiveAuthServiceRegistry,
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider
) : ZgAuthTokenRepository {

    /**
     * A kotlinx Mutex is not reentrant, so a coroutine that holds it and calls withLock again
     * suspends forever; this is why the replay path bypasses it instead of locking again.
     */
    private val mutex: Mutex = Mutex()

    /**
     * Holds one undelivered error beyond what collectors take and drops the oldest when a new one
     * arrives, so tryEmit never suspends or fails; with no subscriber the error is simply lost,
     * since there is no replay.
     */
    private val _tokenErrorFlow: MutableSharedFlow<AuthError.TokenResponseError> = MutableSharedFlow(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * A read-only view, so only this class can emit errors.
     */
    override val tokenErrorFlow: Flow<AuthError.TokenResponseError> = _tokenErrorFlow.asSharedFlow()

    /**
     * Computed once, on first use, from AppAuth's ClientSecretBasic headers for clientId; getValue
     * throws NoSuchElementException if those headers have no Authorization entry.
     */
    internal val requiredAuthorizationHeader by lazy {
        val clientCredential = ClientSecretBasic("")
        // check expected headers from lib
        clientCredential.getRequestHeaders(clientId).getValue("Authorization")
    }

    /**
     * This is true except while handleRefreshAndStoreHttpException is replaying an auth flow, and
     * both acquireAndStoreNewlyAuthorizedTokens and getStoredToken read it to decide whether to
     * lock.
     */
    var mutexEnabledForAuthCodeExchange = true;

    /**
     * Takes the first emission of the data flow, which is the current snapshot, and returns null
     * when the key is absent.
     */
    internal suspend fun innerGetDataStoreValue(key: Preferences.Key<String>): String? =
        withContext(coroutineDispatcherProvider.io) {
            zgAuthDatastore.data.first()[key]
        }

    override suspend fun acquireAndStoreNewlyAuthorizedTokens(
        authorizationResponse: AuthorizationResponse
    ): AuthResultState = withContext(coroutineDispatcherProvider.io) {
        // In a replay, the ID token is checked before any network call, and any exception from the
        // check propagates before the exchange is attempted.
        if (!mutexEnabledForAuthCodeExchange) {
            // the exchange follows a replayed auth flow after a failed refresh
            sessionTransferTokenValidator.validateTokenInfo(authorizationResponse.idToken)
        }
        // The request is wrapped in a lambda so that it runs inside whichever path below is
        // chosen, locked or not; requireNotNull throws IllegalArgumentException when the request
        // configuration has no token endpoint.
        val exchangeAuthCode: suspend () -> TokenResponse = {
            zgAuthRestApi.exchangeAuthCodeForTokens(
                tokenUrl = requireNotNull(authorizationResponse.request.configuration.tokenEndpoint).toString(),
                clientAuthHeader = requiredAuthorizationHeader,
                clientId = clientId,
                codeVerifier = authorizationResponse.request.codeVerifier,
                grantType = GrantTypeValues.AUTHORIZATION_CODE,
                code = authorizationResponse.authorizationCode,
                redirectUri = authorizationResponse.request.redirectUri.toString()
            )
        }
        if (mutexEnabledForAuthCodeExchange) {
            // The abort check is off because a fresh authorization code must be exchanged even if
            // another coroutine stored tokens in the meantime.
            fetchAndStoreTokensInner(
                shouldAbortIfTokensUpdatedOnAnotherCoroutine = false,
                authorizationRequest = authorizationResponse.request,
                fetchTokens = exchangeAuthCode
            )
        } else {
            // the refresh that replayed the auth flow already holds the mutex
            fetchAndStoreTokensInnerWithoutMutex(
                authorizationRequest = authorizationResponse.request,
                fetchTokens = exchangeAuthCode
            )
        }
    }

    override suspend fun refreshAndStoreTokens(shouldReplayPerformAuthOnRefreshFail: Boolean): AuthResultState {
        return withContext(coroutineDispatcherProvider.io) {
            // This value is read outside the lock and compared with the one read inside it. For
            // example, two callers read token A, the first refreshes and stores token B, and the
            // second then sees B, not A, and returns without a network call.
            val originalAccessTokenInDataStore = innerGetDataStoreValue(PREF_KEY_ACCESS_TOKEN)
            mutex.withLock {
                val nextAccessTokenInDataStore = innerGetDataStoreValue(PREF_KEY_ACCESS_TOKEN)

                if (nextAccessTokenInDataStore != originalAccessTokenInDataStore) {
                    // another coroutine stored new tokens while this one waited for the lock
                    AuthResultState.AuthTokensUpdatedInAnotherCoroutine
                } else {
                    val errorReasons = mutableListOf<TokenErrorReason>()
                    // The token URL comes from the DataStore, not from discovery, so a refresh
                    // works only if a URL was stored earlier.
                    val tokenUrl = zgAuthDatastore.data.first()[PREF_KEY_TOKEN_URL]
                    if (tokenUrl == null) {
                        val tokenErrorReason =
                            AuthError.TokenResponseError(
                                listOf(
                                    TokenErrorReason.TokenException(
                                        IllegalStateException("Token url not found in datastore.")
                                    )
                                )
                            )
                        _tokenErrorFlow.tryEmit(tokenErrorReason)
                        // return@withLock leaves just the lock block, and this state becomes the
                        // result of refreshAndStoreTokens without any API call.
                        return@withLock AuthResultState.AuthErrorOccurred(tokenErrorReason)
                    }
                    try {
                        // Runs without locking again because this coroutine already holds the
                        // mutex; authorizationRequest stays null, and any validation reasons are
                        // gathered in errorReasons.
                        fetchAndStoreTokensInnerWithoutMutex(
                            errorReasons = errorReasons,
                            fetchTokens = {
                                zgAuthRestApi.refreshTokens(
                                    tokenUrl = tokenUrl,
                                    clientAuthHeader = requiredAuthorizationHeader,
                                    clientId = clientId,
                                    refreshToken = innerGetDataStoreValue(PREF_KEY_REFRESH_TOKEN)
                                )
                            }
                        )
                    } catch (originalHttpException: HttpException) {
                        // HTTP failures are not rethrown; they become an AuthResultState, possibly
                        // after a replayed auth flow.
                        handleRefreshAndStoreHttpException(
                            originalHttpException,
                            shouldReplayPerformAuthOnRefreshFail
                        )
                    } catch (reason: Exception) {
                        val tokenErrorReason =
                            AuthError.TokenResponseError(
                                listOf(
                                    TokenErrorReason.TokenException(reason)
                                )
                            )
                        _tokenErrorFlow.tryEmit(tokenErrorReason)
                        // Other exceptions are reported on the flow and also rethrown, so the
                        // caller sees both.
                        throw reason
                    }
                }
            }
        }
    }

    /**
     * Called while refreshAndStoreTokens still holds the mutex, so a replay runs entirely inside
     * that lock.
     */
    private suspend fun handleRefreshAndStoreHttpException(
        httpException: HttpException,
        shouldReplayPerformAuthOnRefreshFail: Boolean
    ): AuthResultState {
        val tokenErrorReason =
            AuthError.TokenResponseError(
                listOf(
                    TokenErrorReason.TokenException(httpException)
                )
            )
        // a 401 may be answered by replaying the auth flow of the last registered service
        return if (httpException.code() == OkHttpCode.UNAUTHORIZED.code && shouldReplayPerformAuthOnRefreshFail) {
            // This is false during the replay so that the code exchange it leads to runs the session
            // transfer check, and that exchange and the token reads after it do not wait for the
            // mutex this coroutine holds.
            mutexEnabledForAuthCodeExchange = false
            // Only the most recently registered service replays, and an empty registry yields
            // null, which falls through to the error branch.
            val lastRegisteredService =
                activeAuthServiceRegistry.registeredServices.lastOrNull()
            try {
                // Whatever state the replay returns becomes the result of the refresh; a null
                // result, like a missing service, reaches the run block below.
                lastRegisteredService?.replayPerformAuth()
            } finally {
                // The reset is in finally so that a replay that throws does not leave later
                // exchanges and reads bypassing the lock.
                mutexEnabledForAuthCodeExchange = true
            } ?: run {
                // no service or no replay result: report the error to the consumer
                _tokenErrorFlow.tryEmit(tokenErrorReason)
                AuthResultState.AuthErrorOccurred(tokenErrorReason)
            }
        } else {
            // any other error is fed to the consumer.
            _tokenErrorFlow.tryEmit(tokenErrorReason)
            AuthResultState.AuthErrorOccurred(tokenErrorReason)
        }
    }

    /**
     * Used here only for code exchanges, with the abort check off; when the check is on, it
     * applies the same before-and-after access-token comparison that refreshAndStoreTokens uses.
     */
    private suspend fun fetchAndStoreTokensInner(
        errorReasons: MutableList<TokenErrorReason> = mutableListOf(),
        shouldAbortIfTokensUpdatedOnAnotherCoroutine: Boolean,
        authorizationRequest: AuthorizationRequest? = null,
        fetchTokens: suspend () -> TokenResponse,
    ): AuthResultState {
        // read before locking to detect tokens stored by another coroutine while waiting
        val originalAccessTokenInDataStore = innerGetDataStoreValue(PREF_KEY_ACCESS_TOKEN)
        return mutex.withLock {
            if (shouldAbortIfTokensUpdatedOnAnotherCoroutine) {
                val nextAccessTokenInDataStore = innerGetDataStoreValue(PREF_KEY_ACCESS_TOKEN)

                if (nextAccessTokenInDataStore != originalAccessTokenInDataStore) {
                    // another coroutine stored new tokens while this one waited for the lock
                    return AuthResultState.AuthTokensUpdatedInAnotherCoroutine
                }
            }

            // Runs under the lock, so a concurrent refresh cannot interleave its fetch and store
            // with this one.
            fetchAndStoreTokensInnerWithoutMutex(errorReasons, authorizationRequest, fetchTokens)
        }
    }

    private suspend fun fetchAndStoreTokensInnerWithoutMutex(
        errorReasons: MutableList<TokenErrorReason> = mutableListOf(),
        authorizationRequest: AuthorizationRequest? = null,
        fetchTokens: suspend () -> TokenResponse,
    ): AuthResultState {
        // Any exception from the network call propagates unchanged, and nothing is stored.
        val tokenResponse = fetchTokens()
        // Reasons are appended to the caller's list, so reasons added before this call also block
        // storage.
        errorReasons.addAll(tokenValidator.validateTokens(tokenResponse, authorizationRequest))
        return if (errorReasons.isNotEmpty()) {
            // tokens that fail validation are not stored
            AuthResultState.AuthErrorOccurred(AuthError.TokenResponseError(errorReasons))
        } else {
            // All three tokens are written in one edit, so readers see either the old set or the
            // new one; if a response lacks a token, the !! throws NullPointerException inside the
            // edit and none of the three is written.
            zgAuthDatastore.edit { preferences ->
                preferences[PREF_KEY_ACCESS_TOKEN] = tokenResponse.accessToken!!
                preferences[PREF_KEY_ID_TOKEN] = tokenResponse.idToken!!
                preferences[PREF_KEY_REFRESH_TOKEN] = tokenResponse.refreshToken!!
            }
            AuthResultState.AuthTokensReceived()
        }
    }

    override suspend fun getStoredToken(tokenType: ZgAuthTokenRepository.TokenType): String? {
        return withContext(coroutineDispatcherProvider.io) {
            // Reads wait on the same mutex as refreshes, so a read made during a refresh returns
            // the tokens stored after it. During a replayed auth flow the refresh holds the mutex
            // until the flow ends, so reads then do not wait.
            val readToken = suspend {
                when (tokenType) {
                    // Absent keys give null, for example after clearTokens.
                    ZgAuthTokenRepository.TokenType.ACCESS_TOKEN -> innerGetDataStoreValue(
                        PREF_KEY_ACCESS_TOKEN
                    )

                    ZgAuthTokenRepository.TokenType.ID_TOKEN -> innerGetDataStoreValue(PREF_KEY_ID_TOKEN)
                    ZgAuthTokenRepository.TokenType.REFRESH_TOKEN -> innerGetDataStoreValue(
                        PREF_KEY_REFRESH_TOKEN
                    )
                }
            }
            // The flag is read once here, so a replay that starts after this check does not change
            // which branch this read takes.
            if (mutexEnabledForAuthCodeExchange) mutex.withLock { readToken() } else readToken()
        }
    }

    override suspend fun clearTokens() {
        withContext(coroutineDispatcherProvider.io) {
            // The token URL is kept, so a later refresh still knows where to send its request.
            // This edit takes the mutex, so it waits for a refresh in progress.
            mutex.withLock {
                // Removing a key that is already absent does nothing, so clearing twice leaves the
                // same state.
                zgAuthDatastore.edit { preferences ->
                    preferences.remove(PREF_KEY_ACCESS_TOKEN)
                    preferences.remove(PREF_KEY_ID_TOKEN)
                    preferences.remove(PREF_KEY_REFRESH_TOKEN)
                }
            }
        }
    }
}
