/*
 * Runs an OAuth authorization-code login and exposes its outcome both as a return value and
 * through authStatusFlow. performAuth resolves endpoints from discovery and merges the default
 * query params with the caller's. It then launches an activity-result contract on the main
 * dispatcher and suspends on a deferred from authStateManager until the launcher callback
 * completes it or five minutes pass. The callback either exchanges the authorization response for
 * tokens on the default dispatcher or reports the error, and handleAuthResult completes every
 * pending operation with that result. After a token success the request is saved to DataStore, so
 * replayPerformAuth can re-run it as a forced login.
 */
package com.zg.android.auth.impl

import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.zg.android.auth.impl.discovery.ZgAuthDiscoveryRepository
import com.zg.android.auth.impl.token.ZgAuthTokenRepository
import com.zg.android.auth.pub.AuthError
import com.zg.android.auth.pub.AuthResultState
import com.zg.android.auth.pub.QueryParams
import com.zg.android.auth.pub.ZgAuthJVMClient
import com.zg.android.auth.pub.ZgAuthService
import com.zg.android.auth.pub.getAccessScopes
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import net.openid.appauth.AuthorizationResponse

/**
 * Must be added as an observer to a lifecycle, because onCreate is what supplies the owner and
 * registers the launcher that performAuth needs.
 */
internal class ZgAuthServiceImpl(
    private val zgAuthTokenRepository: ZgAuthTokenRepository,
    private val discoveryRepository: ZgAuthDiscoveryRepository,
    private val appAuthWrapper: AppAuthWrapper,
    private val activityResultRegistry: ActivityResultRegistry,
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider,
    private val clientId: String,
    private val onDestroy: (zgAuthService: ZgAuthService) -> Unit,
    private val zgDataStorePreferences: DataStore<Preferences>,
    override val zgAuthClient: ZgAuthJVMClient,
    private val getDefaultServiceQueryParams: () -> QueryParams,
    private val authStateManager: AuthStateManager
) : ClientContextAwareZgAuthService, DefaultLifecycleObserver {

    /**
     * Set in onCreate and cleared in onDestroy. While it is null, handleAuthResult launches
     * nothing, so results arriving then reach neither pending operations nor the flow.
     */
    private var lifecycleOwner: LifecycleOwner? = null
    /**
     * Assigned only in setupOAuthLauncher. If performAuth runs before onCreate, the access throws
     * inside its try block and comes back as an AuthErrorOccurred.
     */
    private lateinit var oAuthLauncher: ActivityResultLauncher<ZgAuthServiceResultContractInput>

    /**
     * Starts as Initial and is written by handleAuthResult. clearAuthCache and logOut reset it to
     * Initial, but performAuth never writes it directly.
     */
    private val _authStatusFlow = MutableStateFlow<AuthResultState>(AuthResultState.Initial)
    override val authStatusFlow: StateFlow<AuthResultState> = _authStatusFlow.asStateFlow()

    // Prevent re-initialization of the launcher.
    private val isInitialized = AtomicReference(false)


    override suspend fun performAuth(
        overrideScopes: List<String>?,
        acrValues: String?,
        loginHint: String?,
        additionalParams: Map<String, String>,
        forceLogin: Boolean,
        isNewAccount: Boolean?
    ): AuthResultState {
        // Generate a unique operation ID for this auth request
        val operationId = "auth_${System.currentTimeMillis()}"
        
        // Start tracking this operation and get a deferred that will complete when auth finishes
        val authDeferred = authStateManager.startOperation(operationId)
        
        // Everything after startOperation sits in the try, so any failure here completes this
        // operation with an error state instead of leaving it pending.
        try {
            val discoveryResponse = discoveryRepository.getDiscoveryResponse()

            // The caller's params are applied last, so they win on duplicate keys. For example,
            // defaults {a=1, b=2} plus caller {b=3} give {a=1, b=3}.
            val combinedParams = getDefaultServiceQueryParams().params.toMutableMap()
            combinedParams.putAll(additionalParams)

            // When no loginHint is passed, it falls back to the hint stored by the last successful
            // auth, which is the email saved further down.
            val zgAuthServiceResultContractInput = ZgAuthServiceResultContractInput(
                authorizationEndpoint = Uri.parse(discoveryResponse.authorizationEndpoint),
                tokenExchangeEndpoint = Uri.parse(discoveryResponse.tokenEndpoint),
                overrideScopes = overrideScopes,
                acrValues = acrValues,
                loginHint = loginHint
                    ?: zgDataStorePreferences.data.first()[ZgAuthServiceResultContractInput.PREF_LOGIN_HINT],
                additionalParams = combinedParams,
                forceLogin = forceLogin,
                isNewAccount = isNewAccount
            )

            // Launch the auth flow on the main thread
            withContext(coroutineDispatcherProvider.main) {
                // ActivityResultLauncher.launch has to run on the main thread, which is why the
                // dispatcher is switched here.
                oAuthLauncher.launch(zgAuthServiceResultContractInput)
            }

            // Wait for result with a timeout
            val finalResult = withTimeoutOrNull(5 * 60 * 1000L) { // 5 minute timeout
                // Resumes when handleAuthResult calls completeAllOperations. Here 5 * 60 * 1000 =
                // 300000 ms, and a null from the timeout becomes a synthetic error state.
                authDeferred.await()
            } ?: AuthResultState.AuthErrorOccurred(
                AuthError.AppAuthException(Exception("Auth operation timed out"))
            )

            // Save to DataStore if we have tokens
            if (finalResult is AuthResultState.AuthTokensReceived) {
                // Get user info from the token
                val userInfo = zgAuthClient.getZgAuthUserInfoFromToken()
                // The email read from the new token replaces the hint before saving, so the next
                // call or replay is prefilled with that account.
                userInfo?.email?.let { email ->
                    zgAuthServiceResultContractInput.loginHint = email
                }
                // Only a token success persists the request; errors and timeouts leave the
                // previously stored request unchanged.
                zgAuthServiceResultContractInput.pushToDataStore(zgDataStorePreferences)
            }

            return finalResult
        } catch (e: Exception) {
            // A cancelled caller gets its cancellation, not an auth error.
            currentCoroutineContext().ensureActive()
            // Reached only when the coroutine is still active, since ensureActive rethrows
            // cancellation first.
            val errorState = AuthResultState.AuthErrorOccurred(AuthError.AppAuthException(e))
            authStateManager.completeOperation(operationId, errorState)
            return errorState
        }
    }

    /**
     * The replay goes through performAuth, so it gets the same timeout, persistence and error
     * handling as a fresh call.
     */
    override suspend fun replayPerformAuth(): AuthResultState {
        // The stored request is replayed as a forced login. Without one, the fallback forces login
        // with the client's currently consented scopes.
        val latestRequest =
            ZgAuthServiceResultContractInput.pullFromDataStore(zgDataStorePreferences, forceLogin = true)
                ?: run {
                    // Create fallback input
                    val discoveryResponse = discoveryRepository.getDiscoveryResponse()
                    val fallbackInput = ZgAuthServiceResultContractInput(
                        authorizationEndpoint = Uri.parse(discoveryResponse.authorizationEndpoint),
                        tokenExchangeEndpoint = Uri.parse(discoveryResponse.tokenEndpoint),
                        overrideScopes = null,
                        acrValues = null,
                        loginHint = null,
                        additionalParams = mapOf(),
                        forceLogin = true
                    )
                    // Get access scopes separately
                    val consentedScopes = zgAuthClient.getAccessScopes()
                    // copy keeps forceLogin = true and the discovery endpoints, and only fills in
                    // the consented scopes.
                    fallbackInput.copy(overrideScopes = consentedScopes)
                }

        val currentScopes = latestRequest.overrideScopes
        return performAuth(
            overrideScopes = currentScopes,
            acrValues = latestRequest.acrValues,
            loginHint = latestRequest.loginHint,
            additionalParams = latestRequest.additionalParams,
            forceLogin = latestRequest.forceLogin,
        )
    }

    override fun onCreate(owner: LifecycleOwner) {
        this.lifecycleOwner = owner

        // A later onCreate still updates lifecycleOwner above but keeps the launcher registered
        // with the first owner.
        if (isInitialized.compareAndSet(false, true)) {
            setupOAuthLauncher(owner)
        }
    }

    private fun setupOAuthLauncher(owner: LifecycleOwner) {
        // The registry key depends on clientId, so clientId "abc" registers under
        // "abc_AuthorizationFlow". The callback runs when the authorization activity returns its
        // result.
        oAuthLauncher = activityResultRegistry.register(
            "${clientId}_AuthorizationFlow",
            owner,
            AppAuthActivityResultContract(appAuthWrapper)
        ) { zgAuthResponse ->
            when (zgAuthResponse) {
                is ZgAuthorizationResult.Success -> {
                    fetchAndStoreTokens(zgAuthResponse.authorizationResponse)
                }

                is ZgAuthorizationResult.Error -> {
                    handleAuthResult(AuthResultState.AuthErrorOccurred(zgAuthResponse.authErrorType))
                }
            }
        }
    }

    /**
     * Pending operations are cancelled in a launched coroutine. After that the owner is nulled, so
     * later callbacks are dropped, and the wrapper is disposed.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        // Clean up any ongoing auth operations
        owner.lifecycleScope.launch {
            authStateManager.cancelAllOperations()
        }
        onDestroy.invoke(this)
        lifecycleOwner = null
        appAuthWrapper.dispose()
    }

    override suspend fun clearAuthCache() {
        // Resets only the in-memory state; stored tokens and the DataStore request are left as
        // they are.
        _authStatusFlow.value = AuthResultState.Initial
        authStateManager.reset()
    }

    override suspend fun logOut() {
        // The flow is reset only after the client's logOut returns, and if that call throws, the
        // flow keeps its old value.
        zgAuthClient.logOut()
        _authStatusFlow.value = AuthResultState.Initial
    }

    private fun handleAuthResult(result: AuthResultState) {
        // lifecycleScope runs on the main dispatcher, so flow updates and deferred completions
        // happen there.
        lifecycleOwner?.lifecycleScope?.launch {
            // Complete all pending operations with this result
            authStateManager.completeAllOperations(result)
            
            // Also update the status flow for any listeners
            _authStatusFlow.value = result
        }
    }

    private fun fetchAndStoreTokens(authorizationResponse: AuthorizationResponse) {
        // Without an owner there is no scope to run the token exchange in, so the failure is
        // reported through the same path as other errors.
        val owner = lifecycleOwner ?: run {
            handleAuthResult(
                AuthResultState.AuthErrorOccurred(
                    AuthError.AppAuthException(Exception("LifecycleOwner is null"))
                )
            )
            return
        }

        // The token exchange is moved off the main thread onto the default dispatcher.
        owner.lifecycleScope.launch(coroutineDispatcherProvider.default) {
            try {
                val result = zgAuthTokenRepository.acquireAndStoreNewlyAuthorizedTokens(authorizationResponse)
                // The repository returns the final state itself, either tokens or an error, and it
                // is passed on as is.
                handleAuthResult(result)
            } catch (e: Exception) {
                handleAuthResult(
                    AuthResultState.AuthErrorOccurred(
                        AuthError.AppAuthException(e)
                    )
                )
            }
        }
    }

    companion object
}
