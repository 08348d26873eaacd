/*
 * Supplies the navigation command for the create-password settings screen. When the command runs
 * with an activity, it asks the login manager to start email sign-in with the change-password
 * registration reason and the last sign-in email. Anvil binds this class as the AppScope
 * implementation of AppSettingsCreatePasswordScreenNavigation.
 */
package com.galvedex.android.feature.app.settings.fragments.appsettings

import androidx.fragment.app.FragmentActivity
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.navigation.android.pub.commands.ActivityNavigation
import com.galvedex.android.navigation.jvm.pub.NavigationCommand
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.auth.registration.RegistrationReason
import javax.inject.Inject

@ContributesBinding(AppScope::class)
public class AppSettingsCreatePasswordScreenNavigationImpl
@Inject
constructor(private val loginManagerInterface: LoginManagerInterface) : AppSettingsCreatePasswordScreenNavigation {
    override fun getNavigationCommand(): NavigationCommand {
        // The cast needs the host activity to be a FragmentActivity, and any other type throws
        // ClassCastException. The lambda reads lastSignInEmail when the command runs, not when the
        // command is built.
        return ActivityNavigation({ activity ->
            loginManagerInterface.launchSignInWithEmail(
                activity as FragmentActivity,
                RegistrationReason.CHANGE_PASSWORD_ACCOUNT_SETTINGS,
                loginManagerInterface.lastSignInEmail,
                false,
            )
        })
    }
}
