/*
 * Created eagerly in the app scope, it hooks onto the login manager at construction so that
 * sign-in, sign-out and both kinds of registration results trigger follow-up work. After any
 * sign-in or sign-out call ends, it re-reads the logged-in state and passes it to the notification
 * manager. When a user is logged in, it also stores the zuid as custom person data. Successful
 * registrations, by email or external, are reported as account creation to the push tracker, but
 * only while analytics is enabled.
 */
package com.galvedex.android.signin

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.apptentive.ApptentiveInterface
import com.galvedex.android.data.UserInfo
import com.galvedex.android.initialization.EagerlyInitialized
import com.galvedex.android.notifications.legacy.NotificationManagerInterface
import com.galvedex.android.notifications.legacy.UrbanAirshipClientHelper
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.urbanairship.UrbanAirshipEvent
import com.galvedex.android.urbanairship.UrbanAirshipTracker
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.auth.SignInApi
import com.galvedex.android.webservices.auth.SignInApiError
import com.galvedex.android.webservices.auth.SignInRegisterResult
import com.galvedex.android.webservices.auth.SignOutApi
import com.galvedex.android.webservices.auth.SignOutApiError
import com.galvedex.android.webservices.onboarding.RegisterUserApi
import javax.inject.Inject
import javax.inject.Provider

@Deprecated("")
@ContributesMultibinding(AppScope::class)
@StabilityInferred(parameters = 0)
class LoginManagerInitializable @Inject constructor (private val notificationManagerInterface: NotificationManagerInterface,
                                 private val apptentiveInterface: ApptentiveInterface,
                                 private val urbanAirshipTracker: UrbanAirshipTracker,
                                 private val analytics: ZillowAnalyticsInterface,
                                 private val loginManagerInterface: LoginManagerInterface,
                                 private val zuid: Provider<String>) : EagerlyInitialized {
    /**
     * Both outcomes call this: sign-in passes its input and sign-out passes null. It asks the
     * login manager rather than the response whether a user is logged in, so a failed sign-in
     * still updates notifications with the current state.
     */
    fun onSignInOutEnd(input: SignInApi.SignInApiInput?)
    {
        val userLoggedIn: Boolean = loginManagerInterface.isUserLoggedIn
        notificationManagerInterface.userLoggedIn(input, userLoggedIn)
        if (userLoggedIn)
            // The zuid provider is read on every call, and a null result is skipped through let;
            // it is not consulted at all when logged out.
            zuid.get()?.let { apptentiveInterface.addCustomPersonData("zuid", it) }
    }

    private val signInCallback = object : SignInApi.ISignInAPiCallback {
        override fun onApiCallStart(input: SignInApi.SignInApiInput?) {
        }

        // This runs whether the response is null, holds an error or succeeded.
        override fun onApiCallEnd(input: SignInApi.SignInApiInput?, response: ApiResponse<UserInfo, SignInApiError>?) {
            onSignInOutEnd(input)
        }
    }

    private val signOutCallback = object : SignOutApi.ISignOutApiCallback {
        override fun onApiCallStart(input: Void?) {
        }

        // Sign-out carries no input, so null is what reaches the notification manager.
        override fun onApiCallEnd(input: Void?, response: ApiResponse<Void, SignOutApiError>?) {
            onSignInOutEnd(null)
        }
    }

    private val registerUserCallback = object : RegisterUserApi.IRegisterUserApiCallback {
        override fun onApiCallStart(input: RegisterUserApi.RegisterUserApiInput?) {
        }

        override fun onApiCallEnd(
            input: RegisterUserApi.RegisterUserApiInput?,
            response: ApiResponse<SignInRegisterResult, RegisterUserApi.RegisterUserApiError>?
        ) {
            // A registration counts as successful only when a response exists and its error is
            // null. A null response, any error or disabled analytics skips both the tracker call
            // and the tag.
            if (response != null && response.error == null && analytics.isEnabled) {
                urbanAirshipTracker.track(UrbanAirshipEvent.CREATED_ACCOUNT)
                UrbanAirshipClientHelper.addCreatedAccountTag()
            }
        }
    }

    private val externalRegisterUserCallback = object : RegisterUserApi.IExternalAuthRegisterUserApiCallback {
        override fun onApiCallStart(input: RegisterUserApi.ExternalAuthRegisterUserApiInput?) {
        }

        override fun onApiCallEnd(
            input: RegisterUserApi.ExternalAuthRegisterUserApiInput?,
            response: ApiResponse<SignInRegisterResult, RegisterUserApi.RegisterUserApiError>?
        ) {
            // Uses the same success test as the email callback, here for registrations through an
            // external provider.
            if (response != null && response.error == null && analytics.isEnabled) {
                urbanAirshipTracker.track(UrbanAirshipEvent.CREATED_ACCOUNT)
                UrbanAirshipClientHelper.addCreatedAccountTag()
            }
        }
    }

    /**
     * This block must stay below the callback properties, because Kotlin runs property
     * initializers and init blocks in declaration order. If it moved above them, it would register
     * fields that are still null.
     */
    init {
        loginManagerInterface.addSignInListener(signInCallback)
        loginManagerInterface.addSignoutListener(signOutCallback)
        loginManagerInterface.addRegisterUserEmailListener(registerUserCallback)
        loginManagerInterface.addRegisterUserExternalListener(externalRegisterUserCallback)
        // Also requests all pro data once at startup; the result is not handled in this class.
        loginManagerInterface.retrieveProData()
    }
}
