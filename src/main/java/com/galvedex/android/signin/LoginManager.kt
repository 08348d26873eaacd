/*
 * Coordinates sign-in, registration, sign-out and account-status changes for the app behind one
 * process-wide LoginManager. Each launch method first asks the OAuth routing decider about the
 * entry point. On the OAuth route, the hosted auth service runs, the current user is fetched and
 * the login is finished here; otherwise a LoginActivity screen opens for the legacy email, Google
 * or Facebook flows. Those legacy flows post to SignInApi or RegisterUserApi with callback objects
 * built around this manager. Mutable fields such as the pending after-login runnables, the Google
 * token and purpose, and the registration inputs carry state across calls, so a flow started in
 * one method is finished by a later callback that reads them.
 */
package com.galvedex.android.signin

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.widget.Toast

import androidx.activity.ComponentActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginResult
import com.facebook.login.LoginManager as FacebookLoginManager
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.common.api.Status
import com.squareup.anvil.annotations.ContributesTo
import com.squareup.moshi.Moshi
import com.zg.android.auth.analytics.ZgAuthAnalytics
import com.zg.android.auth.pub.AuthError
import com.zg.android.auth.pub.AuthFeatureFlag
import com.zg.android.auth.pub.AuthResultState
import com.zg.android.auth.pub.ZgAuthServiceHolder
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.analytics.comscore.Comscore
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.auth.google.GoogleAPIClientListener
import com.galvedex.android.auth.google.GoogleAuthMethod
import com.galvedex.android.auth.google.GoogleAuthTokenRetrievalTask
import com.galvedex.android.auth.legacy.support.AuthLegacySupportRepository
import com.galvedex.android.auth.registration.IRegistrationReason
import com.galvedex.android.auth.registration.RegistrationReason
import com.galvedex.android.cookie.manager.ZillowCookieManager
import com.galvedex.android.data.AccountInfo
import com.galvedex.android.data.ProfessionalUserInfo
import com.galvedex.android.data.UserInfo
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.ui.base.mds.MobileDeviceServiceInterface
import com.galvedex.android.notifications.legacy.NotificationManagerInterface
import com.galvedex.android.notifications.store.NotificationsValueStore
import com.galvedex.android.playservices.GooglePlayServicesCompatibility
import com.galvedex.android.playservices.getGooglePlayServicesErrorDialog
import com.galvedex.android.premierAgent.ZGProfessionalUserInfo
import com.galvedex.android.signin.oauth.DefaultOAuthRoutingDecider
import com.galvedex.android.signin.oauth.OAuthEntrypointConfig
import com.galvedex.android.signin.oauth.OAuthLoadingManager
import com.galvedex.android.signin.oauth.OAuthRoutingDecision
import com.galvedex.android.signin.oauth.SplitOAuthEntrypointConfigProvider
import com.galvedex.android.signin.oauth.normalizeOAuthEntryPoint
import com.galvedex.android.signin.oauth.resolveOAuthRegistrationReason
import com.galvedex.android.ui.R
import com.galvedex.android.ui.base.LegacyCookieSyncronizer
import com.galvedex.android.ui.base.auth.facebook.FacebookClient
import com.galvedex.android.ui.base.auth.facebook.FacebookClientImpl
import com.galvedex.android.ui.base.auth.google.GoogleClient
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.auth.login.UserGoogleSignOnInfo
import com.galvedex.android.ui.base.auth.login.UserInfoManager
import com.galvedex.android.ui.base.util.ApiKeyManager
import com.galvedex.android.ui.base.util.LocalNameStorageUtil
import com.galvedex.android.urbanairship.UrbanAirshipEvent
import com.galvedex.android.urbanairship.UrbanAirshipTagManager
import com.galvedex.android.urbanairship.UrbanAirshipTags
import com.galvedex.android.urbanairship.UrbanAirshipTracker
import com.galvedex.android.util.App
import com.galvedex.android.util.Logger
import com.galvedex.android.util.PreferenceUtil
import com.galvedex.android.util.StringUtil
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.DeviceNameProvider
import com.galvedex.android.webservices.ExternalAuthPurpose
import com.galvedex.android.webservices.InstallationIdProvider
import com.galvedex.android.webservices.PushTypeProvider
import com.galvedex.android.webservices.ZuidProvider
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.premierAgent.ZGProDataApi
import com.galvedex.android.webservices.auth.AuthType
import com.galvedex.android.webservices.auth.ChangePasswordApi
import com.galvedex.android.webservices.auth.CurrentUserApi
import com.galvedex.android.webservices.auth.IGetCurrentUserCallback
import com.galvedex.android.webservices.auth.RetrofitSignInApi
import com.galvedex.android.webservices.auth.RetrofitSignoutApi
import com.galvedex.android.webservices.auth.SignInApi
import com.galvedex.android.webservices.auth.SignOutApi
import com.galvedex.android.webservices.auth.SignoutAdapter
import com.galvedex.android.webservices.auth.google.GoogleOfflineTokenApi
import com.galvedex.android.webservices.onboarding.RegisterUserApi
import com.galvedex.android.webservices.volley.RegisterUserVolleyRequest
import com.galvedex.android.webservices.profile.ZMAApi
import com.galvedex.android.webservices.queries.zggraph.GetPremierAgentStatusQuery
import com.galvedex.android.webservices.savedsearch.SyncSavedSearchesType

import java.lang.ref.WeakReference
import java.util.Collections
import java.util.concurrent.CopyOnWriteArraySet

import javax.inject.Provider

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONException
import org.json.JSONObject

/**
 * Implements the login interface and also listens for Google auth-token retrieval and Google API
 * client connection events; the companion builds the shared instance. The moshi and
 * googleOfflineTokenApi parameters are not kept as fields and are used only during construction,
 * for the OAuth config adapter and the now-auth manager.
 */
class LoginManager(
    private val application: Application,
    private val userInfoManager: UserInfoManager,
    private val zillowAnalytics: ZillowAnalyticsInterface,
    private val nowAuthCodeRequestTaskFactory: NowAuthCodeRequestTask.Factory,
    private val telemetry: Telemetry,
    private val changePswdApi: ChangePasswordApi,
    private val currentUserApi: CurrentUserApi,
    private val registerUserApi: RegisterUserApi,
    private val zmaApi: ZMAApi,
    private val installationIdProvider: InstallationIdProvider,
    private val googleClient: GoogleClient,
    private val googlePlayServicesCompatibility: GooglePlayServicesCompatibility,
    private val googleAuthTokenRetrievalTaskFactory: GoogleAuthTokenRetrievalTask.Factory,
    override val facebookClient: FacebookClient,
    private val signInApi: SignInApi,
    private val signOutApi: SignOutApi,
    private val notificationManager: NotificationManagerInterface,
    private val notificationsValueStore: NotificationsValueStore,
    private val featureFlagManager: FeatureFlagManager,
    moshi: Moshi,
    private val defaultDispatcher: CoroutineDispatcher,
    private val mainDispatcher: CoroutineDispatcher,
    private val localNameStorageUtil: LocalNameStorageUtil,
    private val authLegacySupportRepository: Provider<AuthLegacySupportRepository>,
    private val buildInfo: BuildInfo,
    private val zgProDataApi: ZGProDataApi,
    private val appCoroutineScope: CoroutineScope,
    private val comscore: Comscore,
    private val urbanAirshipTracker: UrbanAirshipTracker,
    private val urbanAirshipTagManager: UrbanAirshipTagManager,
    private val syncSavedSearchesType: SyncSavedSearchesType,
    private val apiKeyManager: ApiKeyManager,
    private val legacyCookieSynchronizer: LegacyCookieSyncronizer,
    private val zillowCookieManager: ZillowCookieManager,
    private val zuidProvider: ZuidProvider,
    private val pushTypeProvider: PushTypeProvider,
    private val deviceNameProvider: DeviceNameProvider,
    private val mobileDeviceService: MobileDeviceServiceInterface,
    googleOfflineTokenApi: GoogleOfflineTokenApi,
    private val logger: Logger,
    private val zgAuthAnalytics: ZgAuthAnalytics,
) : LoginManagerInterface, GoogleAuthTokenRetrievalTask.GoogleAuthTokenRetrievalListener, GoogleAPIClientListener {
    // Set by notifyLogoutEnd and consumed by reLogin, so reLogin launches sign-in at most once per
    // logout.
    private var canReLogin: Boolean = false
    // emailOptOut, rememberPassword, screenName and subscribe hold registration inputs between
    // registerUsingFacebook or registerUsingGoogle and the later token callback that sends the
    // registration request.
    private var emailOptOut: Boolean = false
    // Token from the last Google retrieval; with a live connection, a non-null value lets
    // signInUsingGoogle and registerUsingGoogle skip the account picker. signOut sets it to null
    // while the client is connected.
    private var googleAuthToken: String? = null
    // Purpose of the pending Google flow, set by logIn and read when the sign-in result returns;
    // SIGNIN signs in, and any other value, including null, registers.
    private var purpose: ExternalAuthPurpose? = null
    private var rememberPassword: Boolean = false
    // While true, a Google API connection failure is retried or reported through
    // resolvingActivity; both Google result handlers reset it once an account arrives.
    private var resolveConnectionErrorForLogin: Boolean = false
    // Held weakly so a pending Google retry does not keep a finished activity alive; if the
    // activity has been collected, the retry and the error dialog are both skipped.
    private var resolvingActivity: WeakReference<FragmentActivity>? = null
    // Counts connection-failure retries for the current Google login; see
    // onGoogleAPIClientConnectionFailed for the limit.
    private var retryAttempt = 0
    private var screenName: String? = null
    // Set by signOutOfGoogleSignIn so that a sign-out requested while the client is disconnected
    // still happens on the next connection.
    private var shouldSignOutOfGoogleClient: Boolean = false
    // Wall-clock start of the latest email, Facebook or Google sign-in request; other classes can
    // read it, and only this class writes it.
    var signInStartTimeStamp: Long = 0
        private set
    private var subscribe: Boolean = false
    // Pending actions tied to the current login attempt; notifyLoginEnd runs the matching one and
    // clears both, and cancelPostSignInAction drops both without running either.
    private var afterLoginRunnable: Runnable? = null
    private var afterLoginCancelledRunnable: Runnable? = null
    // Both are assigned in init, the decider after the provider it is given.
    private val oauthEntrypointConfigProvider: SplitOAuthEntrypointConfigProvider
    private val oauthRoutingDecider: DefaultOAuthRoutingDecider

    // Used by setUserLoggedIn(true) and legacyCookieObtainGoogleNowAuthCode to request a Google
    // Now auth code.
    private val nowAuthManager = NowAuthCodeRequestManager(
        apiKeyManager,
        userInfoManager.isUserLoggedIn,
        buildInfo,
        googleOfflineTokenApi,
        nowAuthCodeRequestTaskFactory,
    )

    // Reason for the current flow; written by OAuth routing, OAuth success handling and the
    // register methods, and read by the Facebook and Google registration requests and the OAuth
    // exit-dialog analytics.
    private var registrationReason: IRegistrationReason = RegistrationReason.UNKNOWN

    // Synchronized sets allow add and remove from any thread; notifiers iterate over a HashSet
    // copy, so a listener may remove itself during its own callback.
    private val loginListeners: MutableSet<LoginManagerInterface.LoginListener> =
        Collections.synchronizedSet(HashSet())

    private val authNetworkErrorListeners: MutableSet<LoginManagerInterface.AuthNetworkListener> =
        Collections.synchronizedSet(HashSet())

    // Consent listeners are held weakly; a listener that has been collected is skipped when
    // consent ends.
    private val consentListeners: MutableSet<WeakReference<LoginManagerInterface.ConsentListener>> =
        Collections.synchronizedSet(HashSet())

    // Each API callback object is constructed with this manager plus the collaborators it needs,
    // and is passed to the matching sign-in, sign-out or registration requests below.
    private val signInCallback =
        SignInAPICallback(this, userInfoManager, facebookClient, telemetry)
    private val signoutApiCallback: SignOutApi.ISignOutApiCallback =
        SignoutApiCallback(this, userInfoManager, application)
    private val registerUserEmailCallback: RegisterUserApi.IRegisterUserApiCallback =
        RegisterUserCallback(this, userInfoManager, zillowAnalytics, telemetry)
    private val registerUserExternalCallback: RegisterUserApi.IExternalAuthRegisterUserApiCallback =
        RegisterUserExternalCallback(this, zillowAnalytics, telemetry)

    // Copy-on-write sets let the API callbacks iterate these listeners while others register or
    // unregister, without locking; the internal views below expose them read-only.
    private val _signinListeners: CopyOnWriteArraySet<SignInApi.ISignInAPiCallback> =
        CopyOnWriteArraySet()
    private val _signoutListeners: CopyOnWriteArraySet<SignOutApi.ISignOutApiCallback> =
        CopyOnWriteArraySet()
    private val _registerUserListeners: CopyOnWriteArraySet<RegisterUserApi.IRegisterUserApiCallback> =
        CopyOnWriteArraySet()
    private val _registerUserExternalListeners:
        CopyOnWriteArraySet<RegisterUserApi.IExternalAuthRegisterUserApiCallback> =
        CopyOnWriteArraySet()

    internal val signinListeners: Set<SignInApi.ISignInAPiCallback> =
        Collections.unmodifiableSet(_signinListeners)
    internal val signoutListeners: Set<SignOutApi.ISignOutApiCallback> =
        Collections.unmodifiableSet(_signoutListeners)
    internal val registerUserListeners: Set<RegisterUserApi.IRegisterUserApiCallback> =
        Collections.unmodifiableSet(_registerUserListeners)
    internal val registerUserExternalListeners: Set<RegisterUserApi.IExternalAuthRegisterUserApiCallback> =
        Collections.unmodifiableSet(_registerUserExternalListeners)

    // GOOGLE when the client is set up for ID-token sign-in, otherwise GOOGLE_LEGACY; every Google
    // sign-in and registration request below tags its token with this type.
    internal fun getGoogleAuthType(): AuthType = if (googleClient.isGoogleIdTokenSignIn) {
        AuthType.GOOGLE
    } else {
        AuthType.GOOGLE_LEGACY
    }

    companion object {
        /**
         * The JvmName keeps this property's getter from clashing with the JvmStatic getInstance
         * function below, whose JVM signature would otherwise be identical.
         */
        @get:JvmName("lazyInstance")
        val instance: LoginManager by lazy {
            // Created on first access from the application object and the Dagger injector; the
            // Facebook client and the sign-in and sign-out API objects are built here rather than
            // injected.
            val app = App.application
            val injector = com.galvedex.android.dagger.Injector.injector(app, LoginManagerInjector::class.java)
            LoginManager(
                app,
                injector.userInfoManager,
                injector.zillowAnalyticsInterface,
                injector.nowAuthCodeRequestTaskFactory,
                injector.telemetry,
                injector.changePasswordApi,
                injector.currentUserApi,
                injector.registerUserApi,
                injector.zmaApi,
                injector.installationIdProvider,
                injector.googleClient,
                injector.googlePlayServicesCompatibility,
                injector.googleAuthTokenRetrievalTaskFactory,
                FacebookClientImpl(FacebookLoginManager.getInstance()),
                RetrofitSignInApi(injector.retrofit, injector.shouldQueue),
                RetrofitSignoutApi(injector.retrofit, injector.shouldQueue),
                injector.notificationManager,
                injector.notificationsValueStore,
                injector.featureFlagManager,
                injector.moshi,
                Dispatchers.Default,
                Dispatchers.Main,
                LocalNameStorageUtil,
                injector.authLegacySupportRepoProvider,
                com.galvedex.android.dagger.Injector.injector(app, Injector::class.java).buildInfo(),
                injector.zgProDataApi,
                injector.appCoroutineScope,
                injector.comscore,
                injector.urbanAirshipTracker,
                injector.urbanAirshipTagManager,
                injector.syncSavedSearchesType,
                injector.apiKeyManager,
                injector.legacyCookieSyncronizer,
                injector.zillowCookieManager,
                injector.zuidProvider,
                injector.pushTypeProvider,
                injector.deviceNameProvider,
                injector.mobileDeviceService,
                injector.googleOfflineTokenApi,
                injector.logger,
                injector.zgAuthAnalytics,
            )
        }

        // Java and most Kotlin callers read the singleton as getInstance().
        @JvmStatic
        fun getInstance(): LoginManager = instance

        /**
         * determineIfNewAccount returns true only for request codes in this list, so OAuth is
         * asked for account creation; any other code, including -1 and 0, requests a plain login.
         */
        private val CREATE_NEW_ACCOUNT_REQUEST_CODES: List<Int> = listOf(
            14949,
            14950,
            13671,
        )
    }

    init {
        // The adapter parses the OAuth entry-point configuration and is handed to the provider
        // together with the feature flag manager and logger.
        val adapter = moshi.adapter(OAuthEntrypointConfig::class.java)
        oauthEntrypointConfigProvider = SplitOAuthEntrypointConfigProvider(
            featureFlagManager = featureFlagManager,
            configJsonAdapter = adapter,
            logger = logger,
        )
        oauthRoutingDecider = DefaultOAuthRoutingDecider(
            featureFlagManager = featureFlagManager,
            oauthEntrypointConfigProvider = oauthEntrypointConfigProvider,
        )
        // Registers for the connected and connection-failed callbacks below; the client holds this
        // manager from construction on.
        googleClient.addListener(this)
    }

    override fun onGoogleAPIClientConnected() {
        // Completes a sign-out deferred by signOutOfGoogleSignIn; the flag is cleared before the
        // call so a later reconnect does not sign out again, and the sign-out result is ignored.
        if (shouldSignOutOfGoogleClient) {
            shouldSignOutOfGoogleClient = false
            googleClient.apiClient?.let {
                Auth.GoogleSignInApi.signOut(it)
                    .setResultCallback { }
            } ?: run { ZLog.debug("Unexpected null GoogleApiClient") }
        }
    }

    override fun onGoogleAPIClientConnectionFailed(result: ConnectionResult) {
        // Acts only while a Google login started through logIn or registerUsingGoogle asked for
        // connection errors to be resolved.
        if (resolveConnectionErrorForLogin) {
            // With a resolvable error, a retry runs while retryAttempt is 0 to 4, so at most five
            // retries; the sixth failure, or any unresolvable one, shows the Play services error
            // dialog and resets the retry state.
            if (result.hasResolution() && retryAttempt < 5) {
                retryAttempt++
                userInfoManager.googleSignOnInfo = null
                resolvingActivity?.get()?.let {
                    logIn(it, purpose, true)
                }
            } else {
                val dialog =
                    resolvingActivity?.get()?.let {
                        getGooglePlayServicesErrorDialog(
                            it,
                            result.errorCode,
                        )
                    }
                dialog?.show()
                retryAttempt = 0
                resolvingActivity = null
            }
        }
    }

    /**
     * Sends a signed-out user back to sign-in once after each sign-out, so a sign-in the user
     * cancels does not open again on every resume.
     */
    fun reLogin(activity: FragmentActivity, reason: IRegistrationReason) {
        if (canReLogin) {
            // Cleared before launching, so a second call before the next logout does nothing.
            canReLogin = false
            launchLogin(activity, reason)
        }
    }

    override fun launchLogin(activity: FragmentActivity, reason: IRegistrationReason) {
        // The shorter overloads fill a missing request code, action bar title and description with
        // -1.
        launchLogin(activity, reason, -1, -1)
    }

    override fun launchLogin(
        activity: FragmentActivity,
        reason: IRegistrationReason,
        requestCode: Int,
    ) {
        launchLogin(activity, reason, requestCode, -1)
    }

    fun launchLogin(
        activity: FragmentActivity,
        reason: IRegistrationReason,
        requestCode: Int,
        actionBarTitle: Int,
    ) {
        launchLogin(activity, reason, requestCode, actionBarTitle, -1)
    }

    override fun launchLogin(
        activity: FragmentActivity,
        reason: IRegistrationReason,
        requestCode: Int,
        actionBarTitle: Int,
        description: Int,
    ) {
        // Only the success runnable is cleared here; a cancel runnable left by an earlier
        // launchLoginForAction call stays pending.
        afterLoginRunnable = null
        launchLoginInternal(activity, actionBarTitle, reason, requestCode, description)
    }

    /**
     * Performs OAuth if the treatment is on for the given OAuth entry point.
     */
    override fun performOAuthIfTreatmentOn(
        requestCode: Int,
        registrationReason: IRegistrationReason,
        activity: ComponentActivity,
        loginHint: String?,
        onTreatmentOff: suspend () -> Unit,
        onOAuthErrorOccurred: () -> Unit,
    ) {
        // Runs on the activity's lifecycle scope with the default dispatcher, so routing and
        // callbacks are cancelled with the activity and start off the main thread; callbacks that
        // touch UI switch to mainDispatcher themselves.
        activity.lifecycleScope.launch(defaultDispatcher) {
            // Every branch records the decision's registration reason; Excluded skips the
            // treatment telemetry that Legacy and OAuth emit, and only OAuth runs the hosted flow.
            when (val decision = oauthRoutingDecider.decide(registrationReason)) {
                is OAuthRoutingDecision.Excluded -> {
                    this@LoginManager.registrationReason = decision.registrationReason
                    onTreatmentOff()
                }
                is OAuthRoutingDecision.Legacy -> {
                    this@LoginManager.registrationReason = decision.registrationReason
                    logOAuthTreatmentState(isOauthEnabled = false, entryPoint = decision.entryPoint)
                    onTreatmentOff()
                }
                is OAuthRoutingDecision.OAuth -> {
                    this@LoginManager.registrationReason = decision.registrationReason
                    logOAuthTreatmentState(isOauthEnabled = true, entryPoint = decision.entryPoint)

                    // onOAuthTreatmentOn may return without calling either callback when the
                    // activity cannot supply an auth service.
                    onOAuthTreatmentOn(
                        activity = activity,
                        registrationReason = decision.registrationReason,
                        requestCode = requestCode,
                        loginHint = loginHint,
                        onOAuthErrorOccurred = {
                            onOAuthErrorOccurred()
                        },
                    )
                }
            }
        }
    }

    /**
     * Sets telemetry properties to log the OAuth treatment state globally and for a single event
     */
    private fun logOAuthTreatmentState(isOauthEnabled: Boolean, entryPoint: String?) {
        // The global attribute tags later telemetry with the latest state, while the event records
        // this one decision; entryPoint may be null.
        telemetry.addKeyValueGlobalAttribute("androidOAuthTreatmentOn", isOauthEnabled.toString())
        telemetry.logEvent(
            Telemetry.Event(
                "androidOAuthTreatmentOn",
                mapOf("flag" to isOauthEnabled.toString(), "registrationReason" to entryPoint),
            ),
        )
    }

    /**
     * Executes OAuth flow when the OAuth treatment is on for the given entry point.
     */
    private suspend fun onOAuthTreatmentOn(
        activity: ComponentActivity,
        registrationReason: IRegistrationReason,
        requestCode: Int,
        loginHint: String?,
        onOAuthErrorOccurred: () -> Unit,
    ) {
        // Without an auth service holder the flow ends here: no loading UI, no listener
        // notification, and neither callback runs.
        if (activity !is ZgAuthServiceHolder) return

        this.registrationReason = registrationReason
        // The normalized entry point is sent to the auth service as ext-entry_point metadata and
        // used as registrationReason in the telemetry events.
        val entryPoint = normalizeOAuthEntryPoint(registrationReason.serverReason)
        val loadingManager = OAuthLoadingManager(
            activity = activity,
            mainDispatcher = mainDispatcher,
            logger = logger,
        )

        // The finally block hides the loading UI after success, an auth error, an unhandled result
        // type or an exception.
        try {
            loadingManager.showLoading()

            // For example, request code 14949 asks the auth service for a new account, while 2009
            // from launchSignInWithEmail asks for a login.
            val isNewAccountFlow = determineIfNewAccount(requestCode)
            val additionalMetadata = mutableMapOf<String, String>(
                "ext-entry_point" to entryPoint,
            )

            when (val authResult = activity.zgAuthService.performAuth(
                loginHint = loginHint,
                additionalParams = additionalMetadata,
                isNewAccount = isNewAccountFlow,
            )) {
                is AuthResultState.AuthTokensReceived -> {
                    // Start listeners hear only after tokens arrive, so a cancelled OAuth dialog
                    // produces an end notification with no start.
                    notifyOnStartListeners(registrationReason)
                    handleSuccessfulAuthentication(registrationReason, requestCode, activity)
                    // Runs after handleSuccessfulAuthentication returns, whether the user fetch
                    // succeeded or ended the login as cancelled.
                    mobileDeviceService.sendMobileDeviceInfo()
                }

                is AuthResultState.AuthErrorOccurred -> {
                    // Exit-dialog analytics fire only for a non-OK result code from the auth flow;
                    // every auth error still records failure telemetry and ends the login as
                    // cancelled.
                    logAnalyticsCancelEvent(authResult.authError)
                    handleOAuthErrorMetrics(authResult.authError.toString(), entryPoint)
                    handleOAuthError(requestCode, registrationReason, activity, onOAuthErrorOccurred)
                }

                else -> {}
            }
        } catch (e: Exception) {
            // The try also covers success handling, so an exception there is reported like an auth
            // error and the view's error callback still runs.
            logger.error("OAuth login failed for reason: $entryPoint, requestCode: $requestCode, error: $e")
            handleOAuthErrorMetrics("Exception occurred during OAuth login: ${e.javaClass.simpleName}", entryPoint)
            handleOAuthError(requestCode, registrationReason, activity, onOAuthErrorOccurred)
        } finally {
            loadingManager.hideLoading()
        }
    }

    /**
     * logs the analytics when the user cancels the oauth flow
     */
    private fun logAnalyticsCancelEvent(authError: AuthError) {
        // Reads the stored registrationReason, which onOAuthTreatmentOn set before the auth call.
        if (authError is AuthError.AppAuthNonOkResultCode) {
            zgAuthAnalytics.trackExitAuthDialog(normalizeOAuthEntryPoint(registrationReason.serverReason))
        }
    }

    /**
     * Sets telemetry properties to log the error event globally and for a single event
     */
    private fun handleOAuthErrorMetrics(authError: String, entryPoint: String?) {
        // The success path sets the same attribute to true, so the attribute always shows the
        // latest OAuth outcome.
        telemetry.addKeyValueGlobalAttribute("androidOAuthLoginSuccess", "false")
        telemetry.logEvent(
            Telemetry.Event(
                "androidOAuthLoginFailure",
                mapOf("error" to authError, "registrationReason" to entryPoint),
            ),
        )
    }

    /**
     * Determines if OAuth is creating a new account or logging in an existing user
     *
     * @param requestCode The request code that initiated the OAuth flow
     * @return true for new account creation, false for login
     */
    private fun determineIfNewAccount(requestCode: Int): Boolean {
        return CREATE_NEW_ACCOUNT_REQUEST_CODES.contains(requestCode)
    }

    /**
     * Handles successful authentication: fetches the current user and finishes the login flow
     *
     * @param requestCode For notifying login end.
     * @param activity For login end listener.
     */
    private suspend fun handleSuccessfulAuthentication(
        registrationReason: IRegistrationReason,
        requestCode: Int = 0,
        activity: Activity? = null,
    ) {
        // The resolved reason replaces the stored one, so later analytics and flows use it.
        val resolvedReason = resolveOAuthRegistrationReason(registrationReason)
        this.registrationReason = resolvedReason
        val entryPoint = normalizeOAuthEntryPoint(resolvedReason.serverReason)

        // Unless the skip flag is on, the OAuth access token is turned into cookies before the
        // current user is fetched.
        if (!shouldSkipCookieDowngrade()) {
            authLegacySupportRepository.get().downgradeAccessTokenToCookies()
        }

        // Suspends for the fetch; an error response or a missing user ends the login as cancelled
        // through handleOAuthError with an empty callback, so the view's onOAuthErrorOccurred does
        // not run in these cases.
        val apiResponse = currentUserApi.getCurrentUser()
        val userInfo = apiResponse.response
        if (apiResponse.error == null) {
            userInfo?.let { nonNullUser ->
                telemetry.addKeyValueGlobalAttribute("androidOAuthLoginSuccess", "true")
                telemetry.logEvent(
                    Telemetry.Event(
                        "androidOAuthLoginSuccess",
                        mapOf("registrationReason" to entryPoint),
                    ),
                )
                executePostGetUserFlow(nonNullUser, resolvedReason, requestCode, activity)
            } ?: run {
                // Safety net: if API returned no error, but user info is null
                logger.error("Get Current User failed - null user response despite no API error")
                telemetry.addKeyValueGlobalAttribute("androidOAuthLoginSuccess", "false")
                telemetry.logEvent(
                    Telemetry.Event(
                        "androidOAuthLoginFailure",
                        mapOf("error" to "userInfo is null", "registrationReason" to entryPoint),
                    ),
                )

                handleOAuthError(requestCode, resolvedReason, activity, {})
            }
        } else {
            logger.error("Get Current User failed - API error: ${apiResponse.error}")
            telemetry.addKeyValueGlobalAttribute("androidOAuthLoginSuccess", "false")
            telemetry.logEvent(
                Telemetry.Event(
                    "androidOAuthLoginFailure",
                    mapOf("error" to apiResponse.error.toString(), "registrationReason" to entryPoint),
                ),
            )

            handleOAuthError(requestCode, resolvedReason, activity, {})
        }
    }

    /**
     * Handles successful authentication returning from Auth0
     */
    override suspend fun handleSuccessAuth0Authentication(registrationReason: IRegistrationReason) {
        // handleSuccessfulAuthentication resolves the reason again; with its default requestCode 0
        // and no activity, login end listeners receive 0 and null.
        val resolvedRegistrationReason = resolveOAuthRegistrationReason(registrationReason)
        handleSuccessfulAuthentication(resolvedRegistrationReason)
    }

    /**
     * Executes the post-getUser flow for OAuth login
     * <br> Used to set user logged in, and notify listeners that the login has ended
     *
     * @param user The logged in user
     * @param requestCode For notifying login end.
     */
    private suspend fun executePostGetUserFlow(
        user: UserInfo,
        registrationReason: IRegistrationReason,
        requestCode: Int,
        activity: Activity?,
    ) {
        // if pro view, run pa_agentByEncodedZuid
        if (user.isProUser() == true) getZGProData() else userInfoManager.overrideProfessionalUserInfo(null)

        // Set user logged in and notify login end
        setUserLoggedIn(true, true, user) // syncCookies = true
        // Runs after the login state is stored, so the after-login runnable and end listeners
        // already see the user as logged in.
        notifyOnEndListeners(registrationReason, user, requestCode, activity)
    }

    private suspend fun getZGProData() {
        // Does nothing without a zuid; the awaited query result goes to
        // handlePremierAgentQueryResponse, which ignores a null agent.
        zuidProvider.zuid?.let {
            handlePremierAgentQueryResponse(zgProDataApi.getProData(it))
        }
    }

    private suspend fun shouldSkipCookieDowngrade(): Boolean {
        return featureFlagManager.getFeatureFlag(AuthFeatureFlag.ANDROID_SKIP_COOKIE_DOWNGRADE)
    }

    private suspend fun notifyOnStartListeners(registrationReason: IRegistrationReason) {
        // Called from the OAuth coroutine; listeners run on the main dispatcher over a copy so
        // they can remove themselves.
        withContext(mainDispatcher) {
            HashSet(loginListeners).forEach { listener -> listener.onLoginStart(registrationReason) }
        }
    }

    private suspend fun notifyOnEndListeners(
        registrationReason: IRegistrationReason,
        user: UserInfo,
        requestCode: Int,
        activity: Activity?,
    ) {
        // RESULT_OK makes notifyLoginEnd run the pending success runnable and clear both
        // runnables.
        withContext(mainDispatcher) {
            notifyLoginEnd(Activity.RESULT_OK, requestCode, registrationReason, activity)
        }
    }

    /**
     * Handles an OAuth error by notifying on the main dispatcher that login ended as cancelled,
     * then running the error callback.
     *
     * @param requestCode The request code that initiated the OAuth flow
     * @param registrationReason The registration reason
     * @param activity The activity passed to the login end listeners
     * @param onErrorCallback Callback to execute on error
     */
    private suspend fun handleOAuthError(
        requestCode: Int,
        registrationReason: IRegistrationReason,
        activity: Activity?,
        onErrorCallback: () -> Unit,
    ) {
        // notify of login end
        withContext(mainDispatcher) {
            // 0 equals Activity.RESULT_CANCELED, so the pending cancel runnable runs, and request
            // codes 1001 or 2006 also log a cancel analytics event when a reason is present.
            notifyLoginEnd(0, requestCode, registrationReason, activity)
        }

        // execute callback to the view
        onErrorCallback()
    }

    // Shared by the launchLogin and launchLoginForAction overloads; with the treatment off, the
    // legacy screen opens for result with the same request code, so the caller's onActivityResult
    // receives it, and OAuth errors are ignored.
    private fun launchLoginInternal(
        activity: FragmentActivity,
        actionBarTitle: Int,
        reason: IRegistrationReason,
        requestCode: Int,
        description: Int,
        disableFreepass: Boolean = false,
    ) {
        performOAuthIfTreatmentOn(
            requestCode = requestCode,
            registrationReason = reason,
            activity = activity,
            loginHint = null,
            onTreatmentOff = {
                withContext(mainDispatcher) {
                    val loginParams =
                        LoginParams.Companion.Builder()
                            .requestCode(requestCode)
                            .actionbarTitle(actionBarTitle)
                            .signInDescription(description)
                            .registrationReason(reason)
                            .disableFreepass(disableFreepass)
                    activity.startActivityForResult(
                        LoginActivity.getIntent(activity, loginParams.build()),
                        requestCode,
                    )
                }
            },
            onOAuthErrorOccurred = {},
        )
    }

    /**
     * Launches login flow for an action (e.g. favorite a property) in case the user is not logged in.
     * After logging in, it runs specified code.
     */
    override fun launchLoginForAction(
        activity: FragmentActivity,
        actionBarTitle: Int,
        reason: IRegistrationReason,
        requestCode: Int,
        description: Int,
        runAfterLogin: Runnable,
    ) {
        launchLoginForAction(
            activity,
            actionBarTitle,
            reason,
            requestCode,
            description,
            runAfterLogin,
            false,
        )
    }

    override fun launchLoginForAction(
        activity: FragmentActivity,
        actionBarTitle: Int,
        reason: IRegistrationReason,
        requestCode: Int,
        description: Int,
        runAfterLogin: Runnable,
        runAfterLoginCancel: Runnable,
    ) {
        // Forwards with disableFreepass false; the eight-argument overload is chosen because its
        // Boolean comes before the runnables.
        launchLoginForAction(
            activity,
            actionBarTitle,
            reason,
            requestCode,
            description,
            false,
            runAfterLogin,
            runAfterLoginCancel,
        )
    }

    fun launchLoginForAction(
        activity: FragmentActivity,
        actionBarTitle: Int,
        reason: IRegistrationReason,
        requestCode: Int,
        description: Int,
        runAfterLogin: Runnable?,
        disableFreepass: Boolean,
    ) {
        // Sets only the success runnable; a cancel runnable from an earlier call stays pending.
        afterLoginRunnable = runAfterLogin
        launchLoginInternal(
            activity,
            actionBarTitle,
            reason,
            requestCode,
            description,
            disableFreepass,
        )
    }

    fun launchLoginForAction(
        activity: FragmentActivity,
        actionBarTitle: Int,
        reason: IRegistrationReason,
        requestCode: Int,
        description: Int,
        disableFreepass: Boolean,
        runAfterLogin: Runnable?,
        runAfterLoginCancel: Runnable?,
    ) {
        afterLoginRunnable = runAfterLogin
        afterLoginCancelledRunnable = runAfterLoginCancel
        launchLoginInternal(
            activity,
            actionBarTitle,
            reason,
            requestCode,
            description,
            disableFreepass,
        )
    }

    override fun launchLoginWithCloseCallback(onClose: (isUserLoggedIn: Boolean) -> Unit) {
        // Already logged in: the callback runs at once with true and no screen opens.
        if (isUserLoggedIn) {
            onClose(true)
            return
        }
        // A one-shot listener removes itself on the first login end from any flow and reports the
        // login state at that moment, so a cancelled login reports false.
        addListener(object : LoginManagerInterface.LoginListener {
            override fun onLoginEnd(responseCode: Int, status: Int, activity: Activity?) {
                removeListener(this)
                onClose(isUserLoggedIn)
            }

            override fun onLogoutEnd() = Unit
        })
        val loginParams = LoginParams.Companion.Builder().registrationReason(RegistrationReason.UNKNOWN).build()
        // Started from the application context, which has no activity task, so
        // FLAG_ACTIVITY_NEW_TASK is required; OAuth routing is not consulted here.
        application.startActivity(
            LoginActivity.getIntent(application, loginParams).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
        )
    }

    override fun addAuthNetworkErrorListener(listener: LoginManagerInterface.AuthNetworkListener) {
        authNetworkErrorListeners.add(listener)
    }

    override fun removeAuthNetworkErrorListener(listener: LoginManagerInterface.AuthNetworkListener) {
        authNetworkErrorListeners.remove(listener)
    }

    private fun notifyAuthNetworkErrorListeners(eventParams: Map<String, Any?>) {
        // The copy is taken while holding the synchronized set's lock, and listeners are then
        // called outside it.
        synchronized(authNetworkErrorListeners) { HashSet(authNetworkErrorListeners) }
            .forEach { it.unauthorizedUser(eventParams) }
    }

    private fun notifyDeactivatedUserListeners() {
        synchronized(authNetworkErrorListeners) { HashSet(authNetworkErrorListeners) }
            .forEach { it.deactivatedUser() }
    }

    // Synchronized on the manager, so this and setupForUnauthorizedUser never run at the same
    // time.
    @Synchronized
    override fun logAndNotifyForUnauthorizedUser(unauthorizedUserParams: Map<String, Any?>) {
        telemetry.logEvent(Telemetry.Event("LoginManagerSignedOut", unauthorizedUserParams))
        notifyAuthNetworkErrorListeners(unauthorizedUserParams)
    }

    @Synchronized
    override fun setupForUnauthorizedUser() {
        // Logging out cleans the cookie manager inside setUserLoggedIn; notifyLogoutEnd then
        // re-arms reLogin and tells login listeners.
        setUserLoggedIn(false)
        SmartLockPasswordManager.disableSmartLockAndSetPrefKeys()
        notifyLogoutEnd()
    }

    // Not synchronized and leaves Smart Lock untouched, unlike the unauthorized path; deactivation
    // listeners are told after logout listeners.
    override fun setupForDeactivatedUser() {
        setUserLoggedIn(false)
        notifyLogoutEnd()
        notifyDeactivatedUserListeners()
    }

    override fun launchReauthForAction(
        activity: FragmentActivity,
        reason: IRegistrationReason,
        runAfterLogin: Runnable,
    ) {
        // Reauth reuses email sign-in with the last sign-in email and changeEmailEnabled false; a
        // pending cancel runnable is left as it is.
        afterLoginRunnable = runAfterLogin
        launchSignInWithEmail(
            activity,
            reason,
            lastSignInEmail,
            false,
        )
    }

    override fun launchCreatePasswordForFreepassUser(
        email: String,
        activity: FragmentActivity,
        token: String,
        reason: IRegistrationReason,
        runAfterLogin: Runnable,
        runAfterLoginCancel: Runnable,
        isFirstFreepassPswd: Boolean,
    ) {
        afterLoginRunnable = runAfterLogin
        afterLoginCancelledRunnable = runAfterLoginCancel

        // Request code 2008 is not in the new-account list, so OAuth runs a login; with the
        // treatment off, the legacy screen opens on the freepass password form without a result.
        performOAuthIfTreatmentOn(
            requestCode = 2008,
            registrationReason = reason,
            activity = activity,
            loginHint = null,
            onTreatmentOff = {
                withContext(mainDispatcher) {
                    val loginParams =
                        LoginParams.Companion.Builder()
                            .email(email)
                            .changePasswordToken(token)
                            .isFreepassUser(true)
                            .isFirstFreepassPswd(isFirstFreepassPswd)
                    activity.startActivity(LoginActivity.getIntent(activity, loginParams.build()))
                }
            },
            onOAuthErrorOccurred = {},
        )
    }

    /** Opens the login screen on its create-new-password form for a reset-password link's token. */
    fun launchChangePassword(activity: FragmentActivity, token: String) {
        val loginParams =
            LoginParams.Companion.Builder()
                .changePasswordToken(token)
        activity.startActivity(LoginActivity.getIntent(activity, loginParams.build()))
    }

    fun launchZmaConsent(activity: FragmentActivity, redirectUrl: String) {
        // A negative request code makes startActivityForResult act like startActivity, so no
        // result comes back.
        activity.startActivityForResult(
            ConsentActivity.getIntent(activity, redirectUrl),
            -1,
        )
    }

    override fun launchLoginFlowForZma(
        activity: FragmentActivity,
        zmaStatus: LoginManagerInterface.ZmaStatus,
        redirectUrl: String?,
    ) {
        // Request code 0 puts OAuth in login mode; the redirect URL only reaches the legacy
        // screen.
        performOAuthIfTreatmentOn(
            requestCode = 0,
            registrationReason = RegistrationReason.ZMA,
            activity = activity,
            loginHint = null,
            onTreatmentOff = {
                withContext(mainDispatcher) {
                    val loginParams =
                        LoginParams.Companion.Builder()
                            .zmaStatus(zmaStatus)
                    redirectUrl?.let { loginParams.hdpRedirectUrl(it) }
                    activity.startActivity(LoginActivity.getIntent(activity, loginParams.build()))
                }
            },
            onOAuthErrorOccurred = {},
        )
    }

    override fun checkAndOpenConsentUi(
        zmaStatus: LoginManagerInterface.ZmaStatus,
        activity: FragmentActivity,
        redirectUrl: String?,
    ) {
        // onApiCallEnd decides which screen, if any, to open; nothing opens when the account info
        // is missing or the call failed.
        zmaApi.getAccountInfo(
            object : ZMAApi.IAccountInfoCallback {
                override fun onApiCallStart(input: Unit) {
                    // Stub, nothing to do here
                }

                override fun onApiCallEnd(input: Unit, response: ApiResponse<AccountInfo, ZMAApi.ZMAApiError>?) {
                    // log error
                    val accountInfo =
                        if (response?.error != null) {
                            val error = response?.error
                            when (error?.error) {
                                ZMAApi.ZMAApiError.USER_NOT_SIGNED_IN_ERROR ->
                                    ZLog.error("Failed to get account information. User is not signed in.")
                                else -> ZLog.error("Failed to get account information \${error.mHttpErrorCode} error")
                            }
                            null
                        } else {
                            response?.response
                        }

                    // Saved even when null, before any of the return paths below.
                    localNameStorageUtil.saveNameToLocalStorage(accountInfo)

                    accountInfo?.let {
                        // Since let is inline, this return exits onApiCallEnd: nothing opens when
                        // the account's market-analysis flag is set or the status is NONE.
                        if (it.zillowMarketAnalysis ||
                            zmaStatus == LoginManagerInterface.ZmaStatus.NONE
                        ) {
                            return
                        }

                        // The verify-email screen opens unless the status is ZMA_WITHOUT_PASSWORD,
                        // or ZMA_WITH_PASSWORD on an account with a password. For example,
                        // ZMA_WITH_PASSWORD with hasPassword false opens it, while
                        // ZMA_WITH_PASSWORD with a password goes to the login-state checks.
                        if (zmaStatus != LoginManagerInterface.ZmaStatus.ZMA_WITHOUT_PASSWORD &&
                            (zmaStatus != LoginManagerInterface.ZmaStatus.ZMA_WITH_PASSWORD || !it.hasPassword)
                        ) {
                            LoginAnalytics(RegistrationReason.ZMA, zillowAnalytics).verifyEmail()
                            val loginParams =
                                LoginParams.Companion.Builder()
                                    .requestCode(14942)
                                    .email(accountInfo.emailAddress)
                                    .changeEmailEnabled(false)
                                    .zmaStatus(zmaStatus)

                            redirectUrl?.let { url -> loginParams.hdpRedirectUrl(url) }

                            activity.startActivityForResult(
                                LoginActivity.getIntent(activity, loginParams.build()),
                                14942,
                            )
                        } else if (it.loginstate != "emailToken") {
                            // Reached when the account is not in the emailToken login state;
                            // without a redirect URL nothing opens, while the emailToken state
                            // relaunches login.
                            redirectUrl?.let { url ->
                                launchZmaConsent(activity, url)
                            }
                        } else {
                            // need to login again
                            launchLoginFlowForZma(activity, zmaStatus, redirectUrl)
                        }
                    }
                }
            },
        )
    }

    /**
     * Launches login flow for an action (e.g. favorite a property) in case the user is not logged in.
     * After logging in, it runs specified code depending on if the flow was a success
     */
    override fun launchSignInWithEmail(
        activity: FragmentActivity,
        reason: IRegistrationReason,
        email: String?,
        changeEmailEnabled: Boolean,
        runAfterLogin: Runnable,
        runAfterLoginCancel: Runnable,
    ) {
        // Stores both runnables before delegating; the four-argument overload leaves them
        // untouched.
        afterLoginRunnable = runAfterLogin
        afterLoginCancelledRunnable = runAfterLoginCancel
        launchSignInWithEmail(
            activity,
            reason,
            email,
            changeEmailEnabled,
        )
    }

    override fun launchSignInWithEmail(
        activity: FragmentActivity,
        reason: IRegistrationReason,
        email: String?,
        changeEmailEnabled: Boolean,
    ) {
        // The email doubles as the OAuth login hint; request code 2009 keeps OAuth in login mode.
        performOAuthIfTreatmentOn(
            requestCode = 2009,
            registrationReason = reason,
            activity = activity,
            loginHint = email,
            onTreatmentOff = {
                withContext(mainDispatcher) {
                    val loginParams =
                        LoginParams.Companion.Builder()
                            .registrationReason(reason)
                            .email(email)
                            .changeEmailEnabled(changeEmailEnabled)
                    activity.startActivity(LoginActivity.getIntent(activity, loginParams.build()))
                }
            },
            onOAuthErrorOccurred = {},
        )
    }

    // Builds the legacy sign-in intent directly, with no OAuth routing and no runnables.
    override fun getSignInWithEmailIntent(
        activity: FragmentActivity,
        reason: IRegistrationReason,
        email: String?,
        changeEmailEnabled: Boolean,
    ): Intent =
        LoginActivity.getIntent(
            activity,
            LoginParams.Companion.Builder()
                .registrationReason(reason)
                .email(email)
                .changeEmailEnabled(changeEmailEnabled)
                .build()
        )

    // Drops pending actions, so the next login end runs neither.
    fun cancelPostSignInAction() {
        afterLoginRunnable = null
        afterLoginCancelledRunnable = null
    }

    override fun addListener(listener: LoginManagerInterface.LoginListener) {
        loginListeners.add(listener)
    }

    override fun addConsentListener(listener: WeakReference<LoginManagerInterface.ConsentListener>) {
        consentListeners.add(listener)
    }

    override fun removeListener(listener: LoginManagerInterface.LoginListener) {
        loginListeners.remove(listener)
    }

    // Once either runnable is set, both are cleared after any end; a result other than OK or
    // CANCELED runs neither.
    fun notifyLoginEnd(result: Int, requestCode: Int, reason: IRegistrationReason?, activity: Activity?) {
        if (null != afterLoginRunnable ||
            null != afterLoginCancelledRunnable
        ) {
            if (Activity.RESULT_OK == result) {
                afterLoginRunnable?.run()
            } else if (Activity.RESULT_CANCELED == result) {
                if (null != afterLoginCancelledRunnable) {
                    afterLoginCancelledRunnable?.run()
                }
            }
            afterLoginRunnable = null
            afterLoginCancelledRunnable = null
        }
        // Tagging and tracking happen on every call, including cancelled logins.
        urbanAirshipTagManager.tag(UrbanAirshipTags.SIGN_IN)
        urbanAirshipTracker.track(UrbanAirshipEvent.SIGN_IN)
        notifyLoginListenersOfLoginEnd(result, requestCode, activity)
        // Cancel analytics need a reason; loginWithEmailToken passes null, so its cancellations
        // are not tracked here.
        if (result == Activity.RESULT_CANCELED) {
            reason ?: return
            when (requestCode) {
                1001 -> zillowAnalytics.trackAuthEvent("Google connect canceled", reason.analyticsLabel, null)
                2006 -> zillowAnalytics.trackAuthEvent("FB connect canceled", reason.analyticsLabel, null)
            }
        }
    }

    /**
     * Notifies the login listeners that the login has ended
     *
     * @param result Result code of the original call
     * @param requestCode Request code of the original call
     */
    fun notifyLoginListenersOfLoginEnd(result: Int, requestCode: Int, activity: Activity?) {
        // Iterates a copy so a listener such as the close-callback one can remove itself; unlike
        // notifyLoginEnd it runs no runnable and sends no analytics.
        HashSet(loginListeners).forEach { listener -> listener.onLoginEnd(result, requestCode, activity) }
    }

    override fun notifyConsentEnd() {
        // Listeners whose reference has been collected are skipped.
        consentListeners.forEach { weakReference ->
            val consentListener = weakReference.get()
            consentListener?.onConsentEnd()
        }
    }

    fun notifyLogoutEnd() {
        // Re-arms reLogin, removes the bottom-sheet-shown preference key and drops the sign-in tag
        // before logout listeners run.
        canReLogin = true
        PreferenceUtil.removePrefKey(R.string.pref_key_cta_bottom_sheet_shown)
        urbanAirshipTagManager.untag(UrbanAirshipTags.SIGN_IN)
        HashSet(loginListeners).forEach { listener -> listener.onLogoutEnd() }

        // clear local name on logout
        LocalNameStorageUtil.clearNameFromLocalStorage()
    }

    // Reads the stored preference directly but writes through userInfoManager.
    override var lastSignInEmail: String?
        get() {
            return PreferenceUtil.getString(R.string.pref_key_email_address, null)
        }
        set(value) {
            userInfoManager.overrideLastSignInEmailSharedPreference(value)
        }

    // Pushes the zuid to the stored provider, analytics and telemetry so later events carry it; a
    // null zuid is passed through as is.
    override fun setZuid(zuid: String?) {
        zuidProvider.zuid = zuid
        zillowAnalytics.setGuidAndZuid()
        comscore.updateUserId(zuid)
        telemetry.updateUserId(zuid)
    }

    fun register(
        email: String,
        password: String,
        screenName: String,
        subscribe: Boolean,
        rememberPassword: Boolean,
        emailOptOut: Boolean,
        freePassAccount: Boolean,
        reason: IRegistrationReason,
    ) {
        // The result goes to registerUserEmailCallback; device, push and saved-search fields come
        // from the injected providers rather than the caller.
        registerUserApi.registerUserEmail(
            RegisterUserApi.RegisterUserApiInput(
                authtype = AuthType.ZILLOW,
                email = email,
                pwd = password,
                screen = screenName,
                subscribe = subscribe,
                reason = reason,
                remember = rememberPassword,
                device = installationIdProvider.installationId,
                deviceType = pushTypeProvider.pushType,
                deviceName = deviceNameProvider.deviceName,
                push = notificationManager.pushId,
                regType = notificationManager.regType,
                channelId = notificationManager.uaChannelId,
                emailOptOut = emailOptOut,
                freepass = freePassAccount,
                syncSavedSearch = syncSavedSearchesType,
            ),
            registerUserEmailCallback,
        )
    }

    fun changePassword(
        token: String,
        password: String,
        callback: ChangePasswordApi.IChangePasswordApiCallback,
        isFirstPswd: Boolean,
    ) {
        changePswdApi.changePassword(ChangePasswordApi.ChangePasswordApiInput(token, password, isFirstPswd), callback)
    }

    override val isUserLoggedIn: Boolean
        get() = userInfoManager.isUserLoggedIn

    override fun setUserLoggedIn(isUserLoggedIn: Boolean, forceSyncCookies: Boolean, userInfo: UserInfo?) {
        // Holding the cookie sync lock keeps a forced sync, the cookie clean and the stored login
        // state from interleaving with other holders of the same lock.
        synchronized(legacyCookieSynchronizer.getCookieSyncObject()) {
            if (forceSyncCookies) {
                // A forced sync runs first, so web-domain cookies are copied before the login
                // state changes.
                legacyCookieSynchronizer.syncCookiesFromWebDomainToZmDomain()
            }

            // Logging in requests a Google Now auth code and logging out cleans the cookie
            // manager, both before userInfoManager stores the new state.
            if (isUserLoggedIn) {
                nowAuthManager.attemptToObtainGoogleNowAuthCode()
            } else {
                zillowCookieManager.clean()
            }
            userInfoManager.overrideUserInfo(isUserLoggedIn, userInfo)
            // Read back from userInfoManager, so the attribute matches what was stored.
            telemetry.addKeyValueGlobalAttribute("Logged In", userInfoManager.isUserLoggedIn.toString())
        }
    }

    override fun legacyCookieObtainGoogleNowAuthCode() {
        nowAuthManager.attemptToObtainGoogleNowAuthCode()
        telemetry.addKeyValueGlobalAttribute("Logged In", userInfoManager.isUserLoggedIn.toString())
    }

    override fun addSignInListener(signIncallback: SignInApi.ISignInAPiCallback) {
        _signinListeners.add(signIncallback)
    }

    override fun removeSigninListener(signinCallback: SignInApi.ISignInAPiCallback) {
        _signinListeners.remove(signinCallback)
    }

    override fun addSignoutListener(signoutCallback: SignOutApi.ISignOutApiCallback) {
        _signoutListeners.add(signoutCallback)
    }

    override fun removeSignoutListener(signOutApiCallback: SignOutApi.ISignOutApiCallback) {
        _signoutListeners.remove(signOutApiCallback)
    }

    override fun addRegisterUserEmailListener(callback: RegisterUserApi.IRegisterUserApiCallback) {
        _registerUserListeners.add(callback)
    }

    fun removeRegisterUserEmailListener(callback: RegisterUserApi.IRegisterUserApiCallback) {
        _registerUserListeners.remove(callback)
    }

    /** Adds a drawer-era listener of email registrations (see RegisterUserVolleyRequest). */
    fun addRegisterUserListener(listener: RegisterUserVolleyRequest.RegisterUserListener) {
        // Legacy listeners join the same set as email registration callbacks through the adapter.
        _registerUserListeners.add(RegisterUserVolleyRequest.ListenerAdapter(listener))
    }

    fun removeRegisterUserListener(listener: RegisterUserVolleyRequest.RegisterUserListener) {
        _registerUserListeners.remove(RegisterUserVolleyRequest.ListenerAdapter(listener))
    }

    override fun addRegisterUserExternalListener(callback: RegisterUserApi.IExternalAuthRegisterUserApiCallback) {
        _registerUserExternalListeners.add(callback)
    }

    fun removeRegisterUserExternalListener(callback: RegisterUserApi.IExternalAuthRegisterUserApiCallback) {
        _registerUserExternalListeners.remove(callback)
    }

    override fun signIn(email: String, password: String) {
        signInApi.signIn(
            SignInApi.SignInApiInput.Builder(AuthType.ZILLOW)
                .email(email)
                .password(password)
                .syncSahvedSearchType(syncSavedSearchesType)
                .pushId(notificationManager.pushId)
                .deviceName(deviceNameProvider.deviceName)
                .regType(notificationManager.regType)
                .channelId(notificationManager.uaChannelId)
                .build(),
            signInCallback,
        )
        // Recorded after the request is handed to signInApi; the result goes to signInCallback.
        signInStartTimeStamp = System.currentTimeMillis()
    }

    override fun signOut() {
        // Facebook is logged out only when logged in; Google sign-on info, session and cached
        // token are cleared only while its client is connected.
        if (facebookClient.isLoggedIn) {
            facebookClient.logOut()
        }

        if (googleClient.isConnected) {
            logout()
            signOutOfGoogleSignIn()
            setAuthToken(null)
        }

        telemetry.logEvent(Telemetry.Event("UserLogout"))
        // Clear the Auth0 session and cookies
        appCoroutineScope.launch {
            authLegacySupportRepository.get().clearAuth0SessionAndCookies()
        }
        // The two launches are independent, so their order is not fixed.
        appCoroutineScope.launch {
            SmartLockPasswordManager.disableSmartLockAndSetPrefKeys()
        }
        // The server sign-out needs both a push id and a channel id; without either no request is
        // sent and signoutApiCallback is not called.
        val pushId = notificationManager.pushId
        if (null != pushId) {
            notificationManager.uaChannelId?.let {
                signOutApi.signOut(
                    pushId,
                    deviceNameProvider.deviceName,
                    notificationManager.regType,
                    it,
                    syncSavedSearchesType,
                    SignoutAdapter(),
                    signoutApiCallback,
                )
            }
        }
    }

    // Region Facebook Auth
    fun signInUsingFacebook(activity: Activity) {
        // An existing session with email permission is reused and marked not fresh; otherwise the
        // Facebook login dialog runs and its token counts as fresh. Cancel and error end silently.
        if (facebookClient.isLoggedIn && facebookClient.isPermissionGranted("email")) {
            signInWithFacebookToken(facebookClient.getAccessToken()!!, false)
            return
        }
        facebookClient.logIn(
            activity,
            object : FacebookCallback<LoginResult> {
                override fun onSuccess(result: LoginResult) {
                    signInWithFacebookToken(result.accessToken)
                }

                override fun onCancel() {
                }

                override fun onError(error: FacebookException) {
                }
            },
        )
    }

    private fun signInWithFacebookToken(accessToken: AccessToken, freshToken: Boolean = true) {
        // Asks the Graph API for the user's profile; a missing email field throws JSONException,
        // which is logged and treated like no email, showing the toast.
        val request =
            GraphRequest.newMeRequest(accessToken) { jsonObject: JSONObject?, _ ->
                val email = try {
                    jsonObject?.getString("email")
                } catch (e: JSONException) {
                    ZLog.error(e)
                    null
                }
                if (null != email) {
                    signInApi.signIn(
                        SignInApi.SignInApiInput.Builder(AuthType.FACEBOOK)
                            .email(email)
                            .syncSahvedSearchType(syncSavedSearchesType)
                            .pushId(notificationManager.pushId)
                            .deviceName(deviceNameProvider.deviceName)
                            .regType(notificationManager.regType)
                            .channelId(notificationManager.uaChannelId)
                            .authToken(accessToken.token)
                            .authId(accessToken.userId)
                            .freshToken(freshToken)
                            .build(),
                        signInCallback,
                    )
                    signInStartTimeStamp = System.currentTimeMillis()
                } else {
                    showFacebookLoginErrorToast()
                }
            }
        request.parameters = bundleOf("fields" to "id, name, email")
        // Runs asynchronously; the callback above fires later.
        request.executeAsync()
    }

    private fun registerWithFacebookToken(accessToken: AccessToken) {
        // Reads the registration inputs stored by registerUsingFacebook; the request runs in
        // appCoroutineScope, and the toast is moved to the main dispatcher.
        val request =
            GraphRequest.newMeRequest(accessToken) { jsonObject: JSONObject?, _ ->
                var email: String? = null
                try {
                    if (null != jsonObject) {
                        email = jsonObject.getString("email")
                    }
                } catch (e: JSONException) {
                    ZLog.error(e)
                }
                appCoroutineScope.launch {
                    if (email == null) {
                        withContext(mainDispatcher) { showFacebookLoginErrorToast() }
                        return@launch
                    }
                    registerUserApi.registerUserExternalAuth(
                        RegisterUserApi.ExternalAuthRegisterUserApiInput(
                            authtype = AuthType.FACEBOOK,
                            email = email,
                            authId = accessToken.userId,
                            token = accessToken.token,
                            screen = screenName,
                            subscribe = subscribe,
                            reason = registrationReason,
                            remember = rememberPassword,
                            device = installationIdProvider.installationId,
                            deviceType = pushTypeProvider.pushType,
                            deviceName = deviceNameProvider.deviceName,
                            push = notificationsValueStore.retrieveDeviceRegistrationId(),
                            regType = notificationManager.regType,
                            channelId = notificationManager.uaChannelId,
                            emailOptOut = emailOptOut,
                            syncSavedSearch = syncSavedSearchesType,
                        ),
                        registerUserExternalCallback,
                    )
                }
            }
        request.parameters = bundleOf("fields" to "id, name, email")
        request.executeAsync()
    }

    private fun showFacebookLoginErrorToast() {
        Toast.makeText(
            application,
            "Not able to access your email address. Canceling login.",
            Toast.LENGTH_SHORT,
        ).show()
    }

    // Region Google Auth
    fun signInUsingGoogle(activity: FragmentActivity, resolveError: Boolean) {
        // Without a Google API client nothing happens and no timestamp is recorded.
        if (googleClient.apiClient == null) {
            return
        }

        signInStartTimeStamp = System.currentTimeMillis()

        // With a live connection and cached token, the stored sign-on info is reused and marked
        // not fresh; otherwise the account picker runs with purpose SIGNIN and onRetrievalEnd
        // signs in.
        if (googleClient.isConnected && googleAuthToken != null) {
            signInApi.signIn(
                SignInApi.SignInApiInput.Builder(getGoogleAuthType())
                    .email(userInfoManager.googleSignOnInfo?.email)
                    .syncSahvedSearchType(syncSavedSearchesType)
                    .pushId(notificationManager.pushId)
                    .deviceName(deviceNameProvider.deviceName)
                    .regType(notificationManager.regType)
                    .channelId(notificationManager.uaChannelId)
                    .authToken(googleAuthToken)
                    .authId(userInfoManager.googleSignOnInfo?.id)
                    .freshToken(false)
                    .build(),
                signInCallback,
            )
        } else {
            logIn(activity, ExternalAuthPurpose.SIGNIN, resolveError)
        }
    }

    fun registerUsingFacebook(
        activity: Activity,
        screenName: String,
        subscribe: Boolean,
        rememberPassword: Boolean,
        emailOptOut: Boolean,
        reason: IRegistrationReason,
    ) {
        // Stored first because the Facebook path finishes in registerWithFacebookToken, which
        // reads these fields.
        this.screenName = screenName
        this.subscribe = subscribe
        this.rememberPassword = rememberPassword
        this.emailOptOut = emailOptOut
        registrationReason = reason

        if (facebookClient.isLoggedIn && facebookClient.isPermissionGranted("email")) {
            registerWithFacebookToken(facebookClient.getAccessToken()!!)
            return
        }
        facebookClient.logIn(
            activity,
            object : FacebookCallback<LoginResult> {
                override fun onSuccess(result: LoginResult) {
                    registerWithFacebookToken(result.accessToken)
                }

                override fun onCancel() {
                }

                override fun onError(error: FacebookException) {
                }
            },
        )
    }

    fun registerUsingGoogle(
        activity: FragmentActivity,
        screenName: String,
        subscribe: Boolean,
        rememberPassword: Boolean,
        emailOptOut: Boolean,
        reason: IRegistrationReason,
    ) {
        if (googleClient.apiClient == null) {
            return
        }
        // Fast path: with a cached token and Google email, registration is sent at once using the
        // arguments, and the stored inputs are left unchanged.
        if (googleAuthToken != null && getUserEmail() != null) {
            appCoroutineScope.launch {
                // Nothing to register without Google sign-on info
                val googleSignOnInfo = userInfoManager.googleSignOnInfo ?: return@launch
                val id = googleSignOnInfo.id ?: return@launch
                registerUserApi.registerUserExternalAuth(
                    RegisterUserApi.ExternalAuthRegisterUserApiInput(
                        authtype = getGoogleAuthType(),
                        email = getUserEmail(),
                        authId = id,
                        token = googleAuthToken,
                        screen = screenName,
                        subscribe = subscribe,
                        reason = reason,
                        remember = rememberPassword,
                        device = installationIdProvider.installationId,
                        deviceType = pushTypeProvider.pushType,
                        deviceName = deviceNameProvider.deviceName,
                        push = notificationsValueStore.retrieveDeviceRegistrationId(),
                        regType = notificationManager.regType,
                        channelId = notificationManager.uaChannelId,
                        emailOptOut = emailOptOut,
                        syncSavedSearch = syncSavedSearchesType,
                    ),
                    registerUserExternalCallback,
                )
            }
            return
        }
        // Slow path: the inputs are stored for onRetrievalEnd, which registers once the account
        // picker and token retrieval finish.
        this.screenName = screenName
        this.subscribe = subscribe
        this.rememberPassword = rememberPassword
        this.emailOptOut = emailOptOut
        registrationReason = reason
        logIn(
            activity,
            ExternalAuthPurpose.REGISTER,
            resolveConnectionErrorForLogin = true,
        )
    }

    override fun onRetrievalEnd(
        authToken: String?,
        purpose: ExternalAuthPurpose?,
        googleAuthMethod: GoogleAuthMethod,
    ) {
        // Ignored without a Google client; otherwise the token is stored even when null, which
        // clears any cached one.
        if (googleClient.apiClient == null) {
            return
        }
        setAuthToken(authToken)

        // With no token only telemetry is logged; no sign-in or registration request is sent.
        if (authToken == null) {
            telemetry.logEvent(
                Telemetry.Event(
                    "GoogleAuthTokenMissing",
                    mapOf("googleSignInMethod" to googleAuthMethod.toString()),
                ),
            )
        } else if (purpose == ExternalAuthPurpose.SIGNIN) {
            // A SIGNIN purpose sends a fresh-token sign-in; any other purpose, including null,
            // registers with the stored inputs.
            signInApi.signIn(
                SignInApi.SignInApiInput.Builder(getGoogleAuthType())
                    .email(userInfoManager.googleSignOnInfo?.email)
                    .syncSahvedSearchType(syncSavedSearchesType)
                    .pushId(notificationManager.pushId)
                    .deviceName(deviceNameProvider.deviceName)
                    .regType(notificationManager.regType)
                    .channelId(notificationManager.uaChannelId)
                    .authToken(googleAuthToken)
                    .authId(userInfoManager.googleSignOnInfo?.id)
                    .freshToken(true)
                    .build(),
                signInCallback,
            )
        } else {
            // Registration is skipped when no sign-on id was stored, for example when the account
            // came back with an empty email or id.
            userInfoManager.googleSignOnInfo?.id?.let { id ->
                registerUserApi.registerUserExternalAuth(
                    RegisterUserApi.ExternalAuthRegisterUserApiInput(
                        authtype = getGoogleAuthType(),
                        email = getUserEmail(),
                        authId = id,
                        token = googleAuthToken,
                        screen = screenName,
                        subscribe = subscribe,
                        reason = registrationReason,
                        remember = rememberPassword,
                        device = installationIdProvider.installationId,
                        deviceType = pushTypeProvider.pushType,
                        deviceName = deviceNameProvider.deviceName,
                        push = notificationManager.pushId,
                        regType = notificationManager.regType,
                        channelId = notificationManager.uaChannelId,
                        emailOptOut = emailOptOut,
                        syncSavedSearch = syncSavedSearchesType,
                    ),
                    registerUserExternalCallback,
                )
            }
        }
    }

    private fun createProUserCallback(): CurrentUserApi.IGetCurrentUserCallback {
        // An error response leaves professional info unchanged; a null response clears it like a
        // non-pro user.
        return IGetCurrentUserCallback { response: ApiResponse<UserInfo, CurrentUserApi.CurrentUserApiError>? ->
            if (response != null && response.error != null) {
                return@IGetCurrentUserCallback
            }
            if (response?.response?.isProUser() == true) {
                getProData()
            } else {
                userInfoManager.overrideProfessionalUserInfo(null)
            }
        }
    }

    override fun retrieveProData() {
        // Skipped in the RENTALS app and when logged out; a user already known as professional
        // goes straight to the pro-data query, others are checked through the current user first.
        if (buildInfo.app != com.galvedex.android.info.App.RENTALS && userInfoManager.isUserLoggedIn) {
            if (isProfessional()) {
                getProData()
                return
            }
            currentUserApi.getCurrentUser(CurrentUserApi.GetCurrentUserInput(null), createProUserCallback())
        }
    }

    internal fun getProData() {
        // Launched in appCoroutineScope so non-suspending callers can start the query.
        appCoroutineScope.launch {
            getZGProData()
        }
    }

    private fun handlePremierAgentQueryResponse(paAgent: GetPremierAgentStatusQuery.PaAgentByEncodedZuid?) {
        // A null agent leaves the stored professional info as it was.
        if (paAgent != null) {
            userInfoManager.overrideProfessionalUserInfo(ZGProfessionalUserInfo(paAgent))
            urbanAirshipTracker.track(UrbanAirshipEvent.AGENT_SESSION)
            notificationManager.notificationPreferences()?.saveNotificationSettingsToCrashlytics()
        }
    }

    override fun isProfessional(): Boolean = userInfoManager.isProfessionalUser

    override fun isAdminUser(): Boolean = userInfoManager.isAdminUser

    override val isHousingConnectorUser: Boolean
        get() = userInfoManager.isHousingConnectorUser

    override val professionalUserInfo: ProfessionalUserInfo?
        get() = userInfoManager.professionalUserInfo

    fun signInWithGoogleAccount(activity: FragmentActivity) {
        // Needs Play services, a client and an activity that provides the sign-in launcher; the
        // result comes back through handleGoogleSignInMessaging.
        if (googlePlayServicesCompatibility.isGooglePlayServicesAvailable) {
            val apiClient = googleClient.apiClient ?: return
            val signInIntent =
                Auth.GoogleSignInApi.getSignInIntent(apiClient)
            if (activity is GoogleSignInLauncherProvider) {
                activity.googleSignInLauncher.launch(signInIntent)
            } else {
                logger.error("Activity does not implement GoogleSignInLauncherProvider: ${activity::class.simpleName}")
            }
        }
    }

    override fun handleGoogleSignInMessaging(data: Intent) {
        // The client's mode picks the ID-token or legacy path, the same test getGoogleAuthType
        // uses.
        if (googleClient.isGoogleIdTokenSignIn) {
            performGoogleSigninWithToken(data)
        } else {
            performFreshGoogleSignin(data)
        }
    }

    private fun performFreshGoogleSignin(data: Intent) {
        Auth.GoogleSignInApi.getSignInResultFromIntent(data)
            ?.let { result ->
                result.signInAccount?.let {
                    val email = it.email
                    val id = it.id
                    // Sign-on info is replaced only when both email and id are non-empty;
                    // otherwise the previous value stays while token retrieval still starts.
                    if (!(email.isNullOrEmpty() || id.isNullOrEmpty())) {
                        userInfoManager.googleSignOnInfo =
                            UserGoogleSignOnInfo(
                                it.email!!,
                                it.id!!,
                                it.displayName ?: "",
                            )
                    }

                    // The task reports to onRetrievalEnd with this manager as listener, carrying
                    // the purpose set by logIn.
                    googleAuthTokenRetrievalTaskFactory.create(
                        it.email,
                        this,
                        purpose,
                    ).execute()

                    ZLog.debug("GOOGLE+ UserId: " + userInfoManager.googleSignOnInfo?.id)
                    ZLog.debug("GOOGLE+ UserName: " + userInfoManager.googleSignOnInfo?.userName)
                    ZLog.debug("GOOGLE+ UserEmail: " + userInfoManager.googleSignOnInfo?.email)
                    // A returned account ends the connection-error retry cycle.
                    resolveConnectionErrorForLogin = false
                    resolvingActivity = null
                    retryAttempt = 0
                }
            }
    }

    private fun performGoogleSigninWithToken(data: Intent) {
        val task = GoogleSignIn.getSignedInAccountFromIntent(data)
        try {
            // getResult throws ApiException when sign-in failed or was cancelled; the error is
            // only logged and no login end is reported.
            val account = task.getResult(ApiException::class.java)
            account?.let {
                val email = it.email
                val id = it.id
                if (!(email.isNullOrEmpty() || id.isNullOrEmpty())) {
                    userInfoManager.googleSignOnInfo =
                        UserGoogleSignOnInfo(
                            it.email!!,
                            it.id!!,
                            it.displayName ?: "",
                        )
                }

                // The ID token itself serves as the auth token, so no separate retrieval task
                // runs.
                val idToken = it.idToken
                ZLog.debug("GOOGLE UserId: " + userInfoManager.googleSignOnInfo?.id)
                ZLog.debug("GOOGLE UserName: " + userInfoManager.googleSignOnInfo?.userName)
                ZLog.debug("GOOGLE UserEmail: " + userInfoManager.googleSignOnInfo?.email)
                resolveConnectionErrorForLogin = false
                resolvingActivity = null
                retryAttempt = 0

                // Only continue when the account has an email
                if (it.email != null) {
                    onRetrievalEnd(
                        idToken,
                        purpose,
                        GoogleAuthMethod.GOOGLE_AUTH_TOKEN,
                    )
                }
            }
        } catch (e: ApiException) {
            ZLog.error(e)
        }
    }

    private fun logIn(
        resolvingActivity: FragmentActivity,
        purpose: ExternalAuthPurpose?,
        resolveConnectionErrorForLogin: Boolean,
    ) {
        // Kept for the token callback and for connection-failure retries, which call this method
        // again with the same purpose.
        this.purpose = purpose
        this.resolveConnectionErrorForLogin = resolveConnectionErrorForLogin
        this.resolvingActivity = WeakReference(resolvingActivity)
        signInWithGoogleAccount(resolvingActivity)
    }

    fun updateCurrentUserInfo() {
        // Fetches the user only when logged in without a zuid; on success setZuid runs even if the
        // response carries no zuid.
        if (userInfoManager.isUserLoggedIn &&
            StringUtil.isEmpty(zuidProvider.zuid)
        ) {
            currentUserApi.getCurrentUser(
                CurrentUserApi.GetCurrentUserInput(null),
                IGetCurrentUserCallback { response: ApiResponse<UserInfo, CurrentUserApi.CurrentUserApiError>? ->
                    if (response?.error == null) {
                        setZuid(response?.response?.zuid)
                    }
                },
            )
        }
    }

    override fun loginWithEmailToken(token: String, activity: Activity) {
        // The token goes into the current-user request; each outcome ends the login with request
        // code 2010 and no reason. A null response counts as success but stores no user.
        currentUserApi.getCurrentUser(
            CurrentUserApi.GetCurrentUserInput(token),
            IGetCurrentUserCallback { response: ApiResponse<UserInfo, CurrentUserApi.CurrentUserApiError>? ->
                if (response?.error == null) {
                    telemetry.logEvent(Telemetry.Event("UserLogin"))
                    response?.response?.let { setUserLoggedIn(true, userInfo = it) }
                    ZLog.debug("GetUserInfo success. ")
                    notifyLoginEnd(
                        Activity.RESULT_OK,
                        2010,
                        null,
                        activity,
                    )
                } else {
                    ZLog.debug("GetUserInfo failed. Error: ${response?.error?.error}")
                    // Only INVALID_LOGIN logs the user out; other errors keep the current state.
                    if (response?.error?.error == CurrentUserApi.CurrentUserApiError.INVALID_LOGIN) {
                        setUserLoggedIn(false)
                    }
                    notifyLoginEnd(
                        Activity.RESULT_CANCELED,
                        2010,
                        null,
                        activity,
                    )
                }
            },
        )
    }

    fun logout() {
        // Stored Google sign-on info is cleared only while the client is connected.
        val apiClient = googleClient.apiClient
        if (apiClient != null && apiClient.isConnected) {
            // Clear the stored Google sign-on info
            userInfoManager.googleSignOnInfo = null
        }
    }

    fun getUserId(): String? {
        return userInfoManager.googleSignOnInfo?.id
    }

    override fun getGoogleAuthToken(): String? {
        return googleAuthToken
    }

    fun setAuthToken(authToken: String?) {
        googleAuthToken = authToken
    }

    override fun getUserEmail(): String? {
        return userInfoManager.googleSignOnInfo?.email
    }

    fun signOutOfGoogleSignIn() {
        // The flag is set before the call and cleared in the result callback; when the client is
        // disconnected it stays set, so onGoogleAPIClientConnected signs out later.
        if (googlePlayServicesCompatibility.isGooglePlayServicesAvailable) {
            shouldSignOutOfGoogleClient = true
            if (googleClient.isConnected) {
                googleClient.apiClient?.let {
                    Auth.GoogleSignInApi.signOut(it).setResultCallback(
                        object : ResultCallback<Status> {
                            override fun onResult(status: Status) {
                                ZLog.debug("GoogleClient signed user out of google")
                                shouldSignOutOfGoogleClient = false
                            }
                        },
                    )
                }
            } else {
                ZLog.warn("GoogleClient is no longer connected!")
            }
        }
    }

    // The Facebook client doubles as the callback manager.
    override val facebookCallbackManager: CallbackManager
        get() = facebookClient

    override fun isFacebookLoggedIn(): Boolean {
        return facebookClient.isLoggedIn
    }

    override fun onActivitySmartlockResult(requestCode: Int, resultCode: Int, data: Intent?) {
        SmartLockPasswordManager.onActivitySmartlockResult(requestCode, resultCode, data)
    }

    // Contributed to the app scope so the companion can read BuildInfo from the application
    // component.
    @ContributesTo(AppScope::class)
    interface Injector {
        fun buildInfo(): BuildInfo
    }
}
