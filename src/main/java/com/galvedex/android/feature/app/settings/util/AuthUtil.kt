package com.galvedex.android.feature.app.settings.util

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.galvedex.android.auth.registration.RegistrationReason
import com.galvedex.android.dagger.Injector
import com.galvedex.android.feature.app.settings.R
import com.galvedex.android.feature.app.settings.manager.ZProfileListener
import com.galvedex.android.feature.app.settings.model.ZUser
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface

/**
 * A utility class that provides helpful auth validation methods.
 */
public object AuthUtil {
    /**
     * Validate the user is strongly logged in, and run the given action as a callback.  If not,
     * launch the log in action.  After a successful login, perform the callback action.
     *
     * @param activity for access to the application context during user load
     * @param loginManager the login manager
     * @param onLoginComplete the action to run after the validation
     * @param onLoginCancel the action to run if the login is cancelled
     * @param loginActionBarTitleResId login action bar title string resource id
     * @param loginDialogDescriptionResId login dialog description string resource id
     * @param strongAuthActionBarTitleResId strong auth action bar title string resource id
     * @param strongAuthDialogDescriptionResId strong auth dialog description string resource id
     * @param loginRegistrationReason reason for logging in
     */
    public fun validateStrongAuthWithLoginAction(
        activity: FragmentActivity,
        loginManager: LoginManagerInterface,
        onLoginComplete: () -> Unit,
        onLoginCancel: (() -> Unit)? = null,
        shouldHavePassword: Boolean = false,
        loginActionBarTitleResId: Int = -1,
        loginDialogDescriptionResId: Int = R.string.login_dialog_generic_description,
        strongAuthActionBarTitleResId: Int = -1,
        strongAuthDialogDescriptionResId: Int = R.string.login_dialog_generic_description,
        loginRegistrationReason: RegistrationReason
    ) {
        Injector.injector(activity, AuthUtilInjector::class.java).zProfileManager.getUser(object : ZProfileListener {
            // user is null when no profile is available. That case takes the normal-login path
            // below.
            override fun profile(user: ZUser?) {
                // Completion needs an AUTHENTICATED login state. When shouldHavePassword is set,
                // hasPassword must also be exactly true; a null hasPassword fails the check.
                if (user?.loginState != null &&
                    user.loginState == LoginState.AUTHENTICATED.value &&
                    (!shouldHavePassword || user.hasPassword == true)
                ) {
                    // Already satisfied, so the action runs at once without showing any login UI.
                    onLoginComplete()
                } else {

                    // If nobody is logged in do a normal login for the original action, otherwise do a strong auth
                    // login for a strong auth action
                    val actionBarTitleResId: Int
                    // The title and description depend on whether a profile exists. Both are
                    // assigned in every branch before use.
                    val dialogDescriptionResId: Int

                    // No profile means a plain login, using the login* resources.
                    if (user == null) {
                        actionBarTitleResId = loginActionBarTitleResId
                        dialogDescriptionResId = loginDialogDescriptionResId
                    } else {
                        // A profile exists but fails the check (not authenticated, or lacks a
                        // required password), so the strong-auth resources are shown.
                        actionBarTitleResId = strongAuthActionBarTitleResId
                        dialogDescriptionResId = strongAuthDialogDescriptionResId
                    }

                    // Launch log in and retry the callback if successful.
                    loginManager.launchLoginForAction(
                        activity,
                        actionBarTitleResId,
                        loginRegistrationReason,
                        -1,
                        dialogDescriptionResId,
                        Runnable { onLoginComplete() },
                        Runnable { onLoginCancel?.invoke() }
                    )
                }
            }
        }, true)
    }

    /**
     * Validate the user is logged in with satellite.
     *
     * @param context for access to the application.
     * @param onSatelliteAuthenticated the action to run after the validation
     */
    public fun validateSatelliteAuth(
        context: Context,
        onSatelliteAuthenticated: (isSatelliteAuthenticated: Boolean) -> Unit
    ) {
        // The result reaches onSatelliteAuthenticated as a Boolean through SatelliteAuthListener.
        Injector.injector(context, AuthUtilInjector::class.java)
            .zProfileManager
            .getUser(SatelliteAuthListener(onSatelliteAuthenticated), true)
    }

    /**
     * Validate strong auth with login action using signin email
     *
     * @param activity for access to the application context during user load
     * @param loginManager the login manager
     * @param onLoginComplete the action to run after the validation
     * @param onLoginCancel the action to run if the login is cancelled
     * @param loginActionBarTitleResId login action bar title string resource id
     * @param loginDialogDescriptionResId login dialog description string resource id
     * @param loginPrefillEmail The email prefilled when prompting for signin.
     */
    public fun validateStrongAuthWithSigninEmailAction(
        activity: FragmentActivity,
        loginManager: LoginManagerInterface,
        onLoginComplete: () -> Unit,
        onLoginCancel: () -> Unit,
        loginActionBarTitleResId: Int = -1,
        loginDialogDescriptionResId: Int = R.string.login_dialog_generic_description,
        loginRegistrationReason: RegistrationReason,
        loginPrefillEmail: String
    ) {
        Injector.injector(activity, AuthUtilInjector::class.java).zProfileManager.getUser(object : ZProfileListener {
            override fun profile(user: ZUser?) {
                // The null check must come first; the later branches read user's fields and depend
                // on the smart cast it gives.
                when {
                    // If nobody is logged in, launch log in and retry the callback if successful.
                    user == null -> {
                        // Here onLoginCancel is non-null, so cancel always reaches the caller.
                        loginManager.launchLoginForAction(
                            activity,
                            loginActionBarTitleResId,
                            loginRegistrationReason,
                            -1,
                            loginDialogDescriptionResId,
                            Runnable { onLoginComplete() },
                            Runnable { onLoginCancel() }
                        )
                    }
                    // already logged in
                    user.loginState != null &&
                        user.loginState == LoginState.AUTHENTICATED.value &&
                        user.hasPassword == true -> onLoginComplete()
                    // logged in but user doesn't have password
                    else -> {
                        // Reached when a profile exists but is not AUTHENTICATED or hasPassword is
                        // not exactly true. Email sign-in is prompted with loginPrefillEmail, not
                        // the general login.
                        loginManager.launchSignInWithEmail(
                            activity,
                            loginRegistrationReason,
                            loginPrefillEmail,
                            false,
                            Runnable { onLoginComplete() },
                            Runnable { onLoginCancel() }
                        )
                    }
                }
            }
        }, true)
    }
}
