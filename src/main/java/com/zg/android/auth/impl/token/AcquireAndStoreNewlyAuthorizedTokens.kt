/*
 * Exchanges the authorization code in an AppAuth AuthorizationResponse for tokens and hands the
 * result to the repository's store routine. invoke builds the token exchange request, then passes
 * fetchTokens to that routine, either with acquireMutex = true or, while the repository flag is
 * still off, through the mutex-free variant after switching the flag on. fetchTokens reads the
 * token endpoint from discovery, saves it in the datastore, then sends the request's grant fields
 * to the REST API. An HttpException becomes an AuthErrorOccurred result.
 */
package com.zg.android.auth.impl.token

import androidx.datastore.preferences.core.edit

import com.zg.android.auth.impl.PREF_KEY_TOKEN_URL
import com.zg.android.auth.pub.AuthError
import com.zg.android.auth.pub.AuthResultState
import com.zg.android.auth.pub.TokenErrorReason

import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.TokenRequest

import retrofit2.HttpException

internal class AcquireAndStoreNewlyAuthorizedTokens(
    private val authorizationResponse: AuthorizationResponse,
    private val repository: ZgAuthTokenRepositoryImpl,
) {
    suspend fun invoke(): AuthResultState {
        return try {
            val tokenExchangeRequest = authorizationResponse.createTokenExchangeRequest()
            // The flag lives on the shared repository, so after one exchange takes the else
            // branch, every later exchange on that repository goes through the mutex path.
            if (repository.mutexEnabledForAuthCodeExchange) {
                repository.fetchAndStoreTokensInner(
                    acquireMutex = true,
                    previousRequestOptional = authorizationResponse.request,
                ) {
                    fetchTokens(repository, tokenExchangeRequest)
                }
            } else {
                // first exchange runs without the mutex and turns it on for later ones
                repository.mutexEnabledForAuthCodeExchange = true
                repository.fetchAndStoreTokensInnerWithoutMutex(
                    previousRequestOptional = authorizationResponse.request,
                ) {
                    fetchTokens(repository, tokenExchangeRequest)
                }
            }
        } catch (e: HttpException) {
            // Only HttpException is turned into an error result here; any other exception
            // propagates to the caller.
            AuthResultState.AuthErrorOccurred(
                AuthError.TokenResponseError(
                    listOf(TokenErrorReason.TokenException(e)),
                ),
            )
        }
    }

    private suspend fun fetchTokens(
        repo: ZgAuthTokenRepositoryImpl,
        request: TokenRequest,
    ): TokenResponse {
        // The endpoint is written to the datastore before the network call, so it stays stored
        // even if getTokens then fails.
        val tokenUrl = repo.discoveryRepository.getDiscoveryResponse().tokenEndpoint

        // store the discovered token URL in local data store
        repo.zgAuthDatastore.edit { prefs ->
            prefs[PREF_KEY_TOKEN_URL] = tokenUrl
        }

        return repo.zgAuthRestApi.getTokens(
            tokenUrl = tokenUrl,
            authHeader = repo.getRequiredAuthorizationHeader(),
            clientId = repo.clientId,
            grantType = request.grantType,
            codeVerifier = request.codeVerifier,
            authCode = request.authorizationCode,
            redirectUri = request.redirectUri?.toString(),
        )
    }
}
