package com.galvedex.android.ui.base.auth.login

import android.app.Activity
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentActivity
import com.facebook.CallbackManager
import com.galvedex.android.auth.registration.IRegistrationReason
import com.galvedex.android.data.ProfessionalUserInfo
import com.galvedex.android.data.UserInfo
import com.galvedex.android.ui.base.auth.facebook.FacebookClient
import com.galvedex.android.webservices.auth.SignInApi
import com.galvedex.android.webservices.auth.SignOutApi
import com.galvedex.android.webservices.onboarding.RegisterUserApi
import java.lang.ref.WeakReference

/**
 * Entry point for sign-in state, sign-out, listener registration, and the screens that start the
 * login, re-auth and consent flows.
 */
interface LoginManagerInterface {

    val facebookClient: FacebookClient
    val facebookCallbackManager: CallbackManager

    fun setZuid(zuid: String?)
    fun signOut()
    fun setupForUnauthorizedUser()
    fun setupForDeactivatedUser()
    fun logAndNotifyForUnauthorizedUser(unauthorizedUserParams: Map<String, Any?>)
    fun isFacebookLoggedIn(): Boolean
    val isUserLoggedIn: Boolean
    fun setUserLoggedIn(isUserLoggedIn: Boolean, forceSyncCookies: Boolean = false, userInfo: UserInfo? = null)
    fun legacyCookieObtainGoogleNowAuthCode()
    fun isProfessional(): Boolean
    fun isAdminUser(): Boolean
    val isHousingConnectorUser: Boolean
    val professionalUserInfo: ProfessionalUserInfo?
    fun retrieveProData()
    var lastSignInEmail: String?

    /**
     * Each add method has a matching remove; pass the same instance to both so that the listener
     * is actually unregistered.
     */
    fun addSignoutListener(signoutCallback: SignOutApi.ISignOutApiCallback)
    fun removeSignoutListener(signOutApiCallback: SignOutApi.ISignOutApiCallback)
    fun addAuthNetworkErrorListener(listener: AuthNetworkListener)
    fun removeAuthNetworkErrorListener(listener: AuthNetworkListener)
    fun addRegisterUserEmailListener(callback: RegisterUserApi.IRegisterUserApiCallback)
    fun addRegisterUserExternalListener(callback: RegisterUserApi.IExternalAuthRegisterUserApiCallback)

    /**
     * Launch login class to handle login flow if the user is not logged in.  The callback is called
     * immediately if the user is already logged in.
     *
     * @param activity   Calling activity, must be FragmentActivity
     * @param runAfterLogin   Callback that is called if the user is already logged in.
     * @param reason    Context of opening the screen
     */
    fun launchLoginForAction(
        activity: FragmentActivity,
        actionBarTitle: Int,
        reason: IRegistrationReason,
        requestCode: Int,
        description: Int,
        runAfterLogin: Runnable,
    )

    /**
     * Same as the overload above; runAfterLoginCancel runs when the login is cancelled.
     */
    fun launchLoginForAction(
        activity: FragmentActivity,
        actionBarTitle: Int,
        reason: IRegistrationReason,
        requestCode: Int,
        description: Int,
        runAfterLogin: Runnable,
        runAfterLoginCancel: Runnable,
    )

    /**
     * Launch login flow for the user if the user is not logged in.
     *
     * @param activity    Calling activity, must be FragmentActivity
     * @param reason     Context of opening the screen
     */
    fun launchLogin(activity: FragmentActivity, reason: IRegistrationReason)

    /**
     * Launch login flow for the user if the user is not logged in.
     *
     * @param activity    Calling activity, must be FragmentActivity
     * @param reason     Context of opening the screen
     */
    fun launchLogin(activity: FragmentActivity, reason: IRegistrationReason, requestCode: Int)

    fun launchLogin(
        activity: FragmentActivity,
        reason: IRegistrationReason,
        requestCode: Int,
        actionBarTitle: Int,
        description: Int,
    )

    /**
     * Performs OAuth if the treatment is on for the given OAuth entry point.
     */
    fun performOAuthIfTreatmentOn(
        requestCode: Int,
        registrationReason: IRegistrationReason,
        activity: ComponentActivity,
        loginHint: String?,
        onTreatmentOff: suspend () -> Unit,
        onOAuthErrorOccurred: () -> Unit,
    )

    suspend fun handleSuccessAuth0Authentication(registrationReason: IRegistrationReason)

    /**
     * Launch login flow for the user if the user is not logged in.
     * @param activity Calling activity, must be FragmentActivity
     * @param reason  Context of opening the screen
     * @param runAfterLogin Callback to fire on successful Sign in
     * @param runAfterLoginCancel Callback to fire when the sign in fails or is cancelled
     */
    fun launchSignInWithEmail(
        activity: FragmentActivity,
        reason: IRegistrationReason,
        email: String?,
        changeEmailEnabled: Boolean,
        runAfterLogin: Runnable,
        runAfterLoginCancel: Runnable,
    )

    // includes quick password sign up options, doesn't pop back the stack after successful action.
    fun launchSignInWithEmail(
        activity: FragmentActivity,
        reason: IRegistrationReason,
        email: String?,
        changeEmailEnabled: Boolean,
    )

    /**
     * The intent of the email sign-in screen, for callers that launch it for a result.
     */
    fun getSignInWithEmailIntent(
        activity: FragmentActivity,
        reason: IRegistrationReason,
        email: String?,
        changeEmailEnabled: Boolean,
    ): Intent

    fun launchReauthForAction(activity: FragmentActivity, reason: IRegistrationReason, runAfterLogin: Runnable)

    /**
     * Launches the login screen from the application and calls [onClose] once it closes, with
     * whether the user is logged in then. [onClose] is called at once if the user is already logged in.
     */
    fun launchLoginWithCloseCallback(onClose: (isUserLoggedIn: Boolean) -> Unit)

    fun launchCreatePasswordForFreepassUser(
        email: String,
        activity: FragmentActivity,
        token: String,
        reason: IRegistrationReason,
        runAfterLogin: Runnable,
        runAfterLoginCancel: Runnable,
        isFirstFreepassPswd: Boolean,
    )

    fun loginWithEmailToken(token: String, activity: Activity)

    fun signIn(email: String, password: String)

    fun addSignInListener(signIncallback: SignInApi.ISignInAPiCallback)
    fun removeSigninListener(signinCallback: SignInApi.ISignInAPiCallback)

    /**
     * Forward the activity result here with requestCode, resultCode and data unchanged.
     */
    fun onActivitySmartlockResult(requestCode: Int, resultCode: Int, data: Intent?)

    fun handleGoogleSignInMessaging(data: Intent)
    fun getGoogleAuthToken(): String?

    fun addListener(listener: LoginListener)
    fun removeListener(listener: LoginListener)

    /**
     * The listener arrives as a WeakReference, so the caller must keep its own strong reference;
     * otherwise the listener may be garbage collected and then cannot be called.
     */
    fun addConsentListener(listener: WeakReference<ConsentListener>)
    fun notifyConsentEnd()
    fun getUserEmail(): String?

    fun checkAndOpenConsentUi(zmaStatus: ZmaStatus, activity: FragmentActivity, redirectUrl: String?)

    fun launchLoginFlowForZma(activity: FragmentActivity, zmaStatus: ZmaStatus, redirectUrl: String?)

    interface ConsentListener {
        fun onConsentEnd()
    }

    /**
     * Member interface that should be implemented by all Fragments that need notification of login state
     * changes using the addListener() and removeListener() methods in LoginManager.
     */
    interface LoginListener {
        // Called when a login starts; listeners that don't track the start leave it as is.
        fun onLoginStart(registrationReason: IRegistrationReason) {}
        fun onLoginEnd(responseCode: Int, status: Int, activity: Activity?)
        fun onLogoutEnd()
    }

    interface AuthNetworkListener {

        /**
         * Callback called whenever an unauthorized network response is received. This should result in calling the "setupForUnauthorizedUser".
         *  This callback is listened by the Application instance to take appropriate action on receiving the response.
         *  The response body is also passed to it, so that any suggested values for returning the user to the appropriate screen or similar can be used.
         *
         * @param body Body of the 401 that was received
         */
        fun unauthorizedUser(body: Map<String, Any?>)

        /**
        * Callback called whenever an 403 response is received to let listeners handle showing the "Your account is suspended" screen
        */
        fun deactivatedUser()
    }

    enum class ZmaStatus {
        NONE,
        ZMA_WITHOUT_PASSWORD,
        ZMA_WITH_PASSWORD
    }
}
