/*
 * Runs step-up authentication and lets concurrent callers share one attempt. The stored access
 * token is read once before the mutex and again inside it. If the two reads match, the newest
 * registered auth service is asked for tokens with its client's scopes plus the requested ones,
 * passing acr_values and max_age from the header map. If they differ, the call succeeds without a
 * new request.
 */
package com.zg.android.auth.impl.token

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.zg.android.auth.impl.ActiveAuthServiceRegistry
import com.zg.android.auth.impl.PREF_KEY_ACCESS_TOKEN
import com.zg.android.auth.pub.AuthResultState
import com.zg.android.auth.pub.StepUpConstants
import com.zg.android.auth.pub.getAccessScopes
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class ZgAuthStepUpAuthRepositoryImpl(
    private val zgAuthDatastore: DataStore<Preferences>,
    private val activeAuthServiceRegistry: ActiveAuthServiceRegistry,
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider
) : ZgAuthStepUpAuthRepository {
    /**
     * One lock per instance, so only one caller at a time can start an auth flow.
     */
    private val mutex = Mutex()

    override suspend fun performStepUpAuth(headerMap: Map<String, String>): Boolean {
        return withContext(coroutineDispatcherProvider.io) {
            // Read outside the lock so that a token refresh made while this caller waits can be
            // seen afterwards.
            val beforeAuth = innerGetDataStoreValue(PREF_KEY_ACCESS_TOKEN)

            return@withContext mutex.withLock {
                val afterAuth = innerGetDataStoreValue(PREF_KEY_ACCESS_TOKEN)

                // Equal values, including both null, mean no one re-authenticated while this
                // caller waited.
                val authSucceeded = if (beforeAuth == afterAuth) {
                    // max_age is forwarded only when the header map holds it, otherwise an empty
                    // map is sent.
                    val maxAge = headerMap[StepUpConstants.MAX_AGE_PARAM.value]?.let {
                        mapOf(StepUpConstants.MAX_AGE_PARAM.value to it)
                    } ?: mapOf()

                    // A value of "a b" gives ["a", "b"], which is appended to the client's
                    // existing access scopes.
                    val stepUpScopesList = headerMap["scope"]?.split(" ") ?: listOf()

                    // With no registered service, authResult is null and the method returns false.
                    val clientContextAwareAuthService = activeAuthServiceRegistry.registeredServices.lastOrNull()
                    val authResult = clientContextAwareAuthService?.performAuth(
                        clientContextAwareAuthService.zgAuthClient.getAccessScopes() + stepUpScopesList,
                        headerMap["acr_values"],
                        additionalParams = maxAge
                    )

                    // Any result other than received tokens counts as failure.
                    authResult is AuthResultState.AuthTokensReceived
                } else {
                    // This means auth was performed while request was waiting for mutex
                    true
                }
                return@withLock authSucceeded
            }
        }
    }

    private suspend fun innerGetDataStoreValue(key: Preferences.Key<String>): String? {
        return withContext(coroutineDispatcherProvider.io) {
            zgAuthDatastore.data.first()[key]
        }
    }
}
