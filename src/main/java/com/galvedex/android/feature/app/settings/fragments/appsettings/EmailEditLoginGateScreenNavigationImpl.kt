/*
 * Implements the email-edit login gate navigation and is bound into AppScope through Anvil. The
 * command asks the login manager for an email sign-in intent marked with the change-email reason
 * and prefilled with the last sign-in email. It launches that intent through an activity result
 * launcher under a fixed command id.
 */
package com.galvedex.android.feature.app.settings.fragments.appsettings

import androidx.fragment.app.FragmentActivity
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.auth.registration.RegistrationReason
import com.galvedex.android.navigation.android.pub.commands.ActivityNavigationWithResultLauncher
import com.galvedex.android.navigation.jvm.pub.Destination
import com.galvedex.android.navigation.jvm.pub.NavigationCommand
import com.galvedex.android.navigation.jvm.pub.TransitionAnimation
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import javax.inject.Inject

/**
 * Contributes implementation of [EmailEditLoginGateScreenNavigation].
 */
@ContributesBinding(AppScope::class)
public class EmailEditLoginGateScreenNavigationImpl @Inject constructor(
    private val loginManager: LoginManagerInterface,
    private val slideAnimation: TransitionAnimation
) : EmailEditLoginGateScreenNavigation {
    /**
     * Built once per instance, with a fixed route name.
     */
    override val destination: Destination = Destination("email-edit-login-gate-screen")

    /**
     * Each call builds a new command. The cast needs the current activity to be a
     * FragmentActivity, or a ClassCastException is thrown when the command runs.
     */
    override fun getEmailEditLoginWithResultNavigationCommand(): NavigationCommand {
        return ActivityNavigationWithResultLauncher(
            { currentActivity, activityResultLauncher ->
                activityResultLauncher.launch(loginManager.getSignInWithEmailIntent(currentActivity as FragmentActivity, RegistrationReason.CHANGE_EMAIL_ACCOUNT_SETTINGS, loginManager.lastSignInEmail, false))
            },
            "email-edit-result-command-id"
        )
    }
}
