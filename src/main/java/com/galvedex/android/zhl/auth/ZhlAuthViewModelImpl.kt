/*
 * Tracks sign-in state for three auth clients: the default ZG client and the two named ZHL
 * clients, one of them L1. onCreate builds one ZgAuthService per client from the activity, stores
 * it, and starts a coroutine that turns that service's result flow into a ZhlAuthStatus state
 * flow. The perform* methods act through the stored services and do nothing while a service is
 * null, which is the case before onCreate and after onCleared. The IfNeeded methods turn callback
 * results into a Deferred. A sign-out listener is added in onCreate and removed in onCleared, and
 * it recomputes every status from token validity.
 */
package com.galvedex.android.zhl.auth

import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import com.squareup.anvil.annotations.ContributesBinding
import com.zg.android.auth.android.pub.ZgAuthClient
import com.zg.android.auth.pub.AuthFeatureFlag
import com.zg.android.auth.pub.AuthResultState
import com.zg.android.auth.pub.ZgAuthService
import com.zg.android.auth.pub.conv.performAuthIfNeededAndExec
import com.zg.android.auth.pub.getAccessScopes
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.auth.registration.IRegistrationReason
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.auth.SignOutApi
import com.galvedex.android.webservices.auth.SignOutApiError
import javax.inject.Inject
import javax.inject.Named
import kotlin.reflect.KClass
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Implementation of [ZhlAuthViewModel] that uses the provided [ZgAuthClient] instances
 * to manage user authentication for ZG and ZHL.
 *
 * @param zgAuthClient The [ZgAuthClient] instance used for authentication interactions for ZG.
 * @param zhlAuthClient The [ZgAuthClient] instance used for authentication interactions for ZHL.
 * @param zhlAuthClientL1 The [ZgAuthClient] instance used for ZHL L1 authentication interactions.
 */
@ContributesBinding(AppScope::class)
class ZhlAuthViewModelImpl internal @Inject constructor(
    private val zgAuthClient: ZgAuthClient,
    @Named(ZhlAuthTag) private val zhlAuthClient: ZgAuthClient,
    @Named(ZhlAuthL1Tag) private val zhlAuthClientL1: ZgAuthClient,
    private val featureFlagManager: FeatureFlagManager,
    private val loginManager: LoginManagerInterface,
) : ZhlAuthViewModel() {
    /**
     * Each service stays null until onCreate. Every perform* call reaches it through ?., so it
     * does nothing while the service is null.
     */
    private var zgAuthService: ZgAuthService? = null
    private var zhlAuthService: ZgAuthService? = null
    private var zhlAuthServiceL1: ZgAuthService? = null
    /**
     * Holds the collector jobs started by the initialize* helpers. onCreate cancels and clears
     * them so that an earlier service's collector stops writing into the shared flows.
     */
    private val statusJobs = mutableListOf<Job>()

    /**
     * Stays Initial until a collector, reset or sign-out sets it. It is exposed read-only as
     * authStatusL1.
     */
    private val _authStatusDigitalPreApprovalL1: MutableStateFlow<ZhlAuthStatus> =
        MutableStateFlow(ZhlAuthStatus.Initial)
    override val authStatusL1: StateFlow<ZhlAuthStatus> = _authStatusDigitalPreApprovalL1.asStateFlow()

    private val _authStatus: MutableStateFlow<ZhlAuthStatus> = MutableStateFlow(ZhlAuthStatus.Initial)
    private val authStatus: StateFlow<ZhlAuthStatus> = _authStatus.asStateFlow()

    private val _zgAuthStatus: MutableStateFlow<ZhlAuthStatus> = MutableStateFlow(ZhlAuthStatus.Initial)
    private val zgAuthStatus: StateFlow<ZhlAuthStatus> = _zgAuthStatus.asStateFlow()

    /**
     * Each initialize* helper launches one collector into its own flow and records the job so the
     * next onCreate can cancel it.
     */
    private fun initializeAuthStatus(zhlService: ZgAuthService) {
        // The collector runs in viewModelScope and is cancelled by the next onCreate or when the
        // model is cleared.
        statusJobs += viewModelScope.launch { zhlService.collectAuthStatus(_authStatus) }
    }

    private fun initializeAuthStatusDigitalPreApprovalL1(zhlService: ZgAuthService) {
        statusJobs += viewModelScope.launch { zhlService.collectAuthStatusDigitalPreApprovalL1(_authStatusDigitalPreApprovalL1) }
    }

    private fun initializeZgAuthStatus(zhlService: ZgAuthService) {
        statusJobs += viewModelScope.launch { zhlService.collectZgAuthStatus(_zgAuthStatus) }
    }

    /**
     * Launches a coroutine because initialAuthStatus suspends. It overwrites the L1 and main
     * statuses with values derived from token validity, replacing whatever the collectors last
     * set.
     */
    override fun reset() {
        viewModelScope.launch {
            _authStatusDigitalPreApprovalL1.value = zhlAuthClientL1.initialAuthStatus()
            _authStatus.value = zhlAuthClient.initialAuthStatus()
        }
    }

    /**
     * Passes the scope list built by getScopes. The call returns at once, and the result arrives
     * through the L1 collector.
     */
    override fun performLoginL1() {
        viewModelScope.launch {
            zhlAuthServiceL1?.performAuth(getScopes())
        }
    }

    override fun performLogin() {
        viewModelScope.launch {
            zhlAuthService?.performAuth()
        }
    }

    /**
     * The deferred is completed by whichever callback fires. A null success result becomes a new
     * AuthTokensReceived, and a null failure result becomes Initial. If zhlAuthService is null, no
     * callback runs and the deferred stays incomplete.
     */
    override suspend fun performAuthIfNeeded(acrValues: String?): Deferred<AuthResultState> {
        val deferred = CompletableDeferred<AuthResultState>()
        zhlAuthService?.performAuthIfNeededAndExec(
            featureFlagManager = featureFlagManager,
            requiredAcrValues = acrValues,
            onSuccess = { deferred.complete(it ?: AuthResultState.AuthTokensReceived()) },
            onFailure = { deferred.complete(it ?: AuthResultState.Initial) },
        )
        return deferred
    }

    /**
     * Works like performAuthIfNeeded, but goes through the L1 service and also requires the scopes
     * from getScopes.
     */
    override suspend fun performZhlL1AuthIfNeeded(acrValues: String?): Deferred<AuthResultState> {
        val deferred = CompletableDeferred<AuthResultState>()
        zhlAuthServiceL1?.performAuthIfNeededAndExec(
            featureFlagManager = featureFlagManager,
            requiredScopes = getScopes(),
            requiredAcrValues = acrValues,
            onSuccess = { deferred.complete(it ?: AuthResultState.AuthTokensReceived()) },
            onFailure = { deferred.complete(it ?: AuthResultState.Initial) },
        )
        return deferred
    }

    /**
     * Works like performAuthIfNeeded, but goes through the ZG service and passes no required
     * scopes.
     */
    override suspend fun performZgAuthIfNeeded(acrValues: String?): Deferred<AuthResultState> {
        val deferred = CompletableDeferred<AuthResultState>()
        zgAuthService?.performAuthIfNeededAndExec(
            featureFlagManager = featureFlagManager,
            requiredAcrValues = acrValues,
            onSuccess = { deferred.complete(it ?: AuthResultState.AuthTokensReceived()) },
            onFailure = { deferred.complete(it ?: AuthResultState.Initial) },
        )
        return deferred
    }

    override fun performLegacyLogin(
        activity: ComponentActivity,
        reason: IRegistrationReason,
        requestCode: Int,
        actionBarTitle: Int,
        description: Int,
    ) {
        // The cast throws ClassCastException if the activity is not a FragmentActivity.
        loginManager.launchLogin(activity as FragmentActivity, reason, requestCode, actionBarTitle, description)
    }

    /**
     * Mirrors the service's auth results into [status]: received tokens count as Authenticated, an
     * error as AuthenticationError. Initial (service started or reset) leaves [status] as it is.
     */
    private suspend fun ZgAuthService.collectAuthStatus(status: MutableStateFlow<ZhlAuthStatus>) {
        // collect suspends until the collector's job is cancelled. The when branches cover all
        // three result states.
        authStatusFlow.collect { result ->
            when (result) {
                is AuthResultState.AuthTokensReceived -> status.value = ZhlAuthStatus.Authenticated
                is AuthResultState.AuthErrorOccurred -> status.value = ZhlAuthStatus.AuthenticationError
                // Ignoring Initial means a restarted or reset service does not wipe the status it
                // last reported.
                AuthResultState.Initial -> Unit
            }
        }
    }

    private suspend fun ZgAuthService.collectAuthStatusDigitalPreApprovalL1(status: MutableStateFlow<ZhlAuthStatus>) =
        collectAuthStatus(status)

    private suspend fun ZgAuthService.collectZgAuthStatus(status: MutableStateFlow<ZhlAuthStatus>) =
        collectAuthStatus(status)

    /**
     * Yields only Authenticated or Unauthenticated, based on whether the client's access token is
     * currently valid.
     */
    private suspend fun ZgAuthClient.initialAuthStatus() =
        if (isAccessTokenValid()) {
            ZhlAuthStatus.Authenticated
        } else {
            ZhlAuthStatus.Unauthenticated
        }

    /**
     * Each service must be created here before the perform* methods can act. Every call cancels
     * the previous status collectors, replaces the stored services and launches new collectors.
     */
    override fun onCreate(activity: ComponentActivity) {
        // Runs before the new services are created, so only the collectors of the current services
        // remain active.
        statusJobs.forEach { it.cancel() }
        statusJobs.clear()
        val zhlService = zhlAuthClient.createZgAuthService(activity)
        zhlAuthService = zhlService
        initializeAuthStatus(zhlService)

        val zhlServiceL1 = zhlAuthClientL1.createZgAuthService(activity)
        zhlAuthServiceL1 = zhlServiceL1
        initializeAuthStatusDigitalPreApprovalL1(zhlServiceL1)

        val zgService = zgAuthClient.createZgAuthService(activity)
        zgAuthService = zgService
        initializeZgAuthStatus(zgService)

        // The listener lets a completed sign-out refresh all three statuses.
        loginManager.addSignoutListener(logoutCallback)
    }

    /**
     * As a property initializer it is assigned during construction, so it exists before onCreate
     * registers it.
     */
    private val logoutCallback =
        object : SignOutApi.ISignOutApiCallback {
            override fun onApiCallStart(input: Void?) = Unit

            override fun onApiCallEnd(
                input: Void?,
                response: ApiResponse<Void, SignOutApiError>,
            ) {
                // Re-evaluate the auth status of every client once sign-out completes
                viewModelScope.launch {
                    // The L1, main and ZG statuses are all recomputed in one coroutine.
                    _authStatusDigitalPreApprovalL1.value = zhlAuthClientL1.initialAuthStatus()
                    _authStatus.value = zhlAuthClient.initialAuthStatus()
                    _zgAuthStatus.value = zgAuthClient.initialAuthStatus()
                }
            }
        }

    /**
     * Builds the scope list from the L1 client's access scopes plus extra entries chosen by the
     * MFA flag. For example, base scopes ["a"] give ["a", "zhl/pre-approval.write", "email"] with
     * the flag on and ["a", "email"] with it off. With no L1 service the base is empty, so the
     * result with the flag off is just ["email"].
     */
    private suspend fun getScopes(): List<String> {
        val isMfaEnabled = featureFlagManager.getFeatureFlag(AuthFeatureFlag.ANDROID_DIGITAL_PREAPPROVAL_MFA)
        val scopes = zhlAuthServiceL1?.zgAuthClient?.getAccessScopes() ?: emptyList()
        return if (isMfaEnabled) {
            scopes + listOf("zhl/pre-approval.write", "email")
        } else {
            scopes + "email"
        }
    }

    /**
     * Removes the sign-out listener so it no longer launches work in this model's scope. Nulling
     * the ZHL services turns their perform* calls into no-ops.
     */
    override fun onCleared() {
        super.onCleared()
        loginManager.removeSignoutListener(logoutCallback)
        zhlAuthServiceL1 = null
        zhlAuthService = null
    }

    companion object

    /**
     * Factory class that provides the given [ZhlAuthViewModel].
     *
     * @param viewModel The [ZhlAuthViewModel] instance to be provided during creation.
     */
    @ContributesBinding(AppScope::class)
    class Factory @Inject constructor(private val viewModel: ZhlAuthViewModel) : ZhlAuthViewModel.Factory {
        /**
         * Returns the provided [viewModel] as the requested [ViewModel] type.
         *
         * @param modelClass The desired ViewModel class, whose type must match the generic [T].
         * @param extras Additional creation parameters, may be [CreationExtras.Empty].
         * @return The provided ViewModel instance.
         */
        override fun <T : ViewModel> create(
            modelClass: KClass<T>,
            extras: CreationExtras,
        ): T {
            // Returns the same injected instance whatever modelClass is requested. extras is not
            // read.
            return viewModel as T
        }
    }
}
