/*
 * Supplies the app-scoped SignInScreenNavigation binding, whose command starts the login flow
 * through the LoginManager singleton when run.
 */
package com.galvedex.android.signin

import androidx.fragment.app.FragmentActivity

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.auth.registration.RegistrationReason
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.navigation.android.pub.commands.ActivityNavigation
import com.galvedex.android.navigation.jvm.pub.JetpackNavigationStyle
import com.galvedex.android.navigation.jvm.pub.NavigationCommand
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class SignInScreenNavigationImpl @Inject constructor(private val buildInfo: BuildInfo) : SignInScreenNavigation {
    private val destination = "sign-in-screen"

    override fun getNavigationCommand(style: JetpackNavigationStyle): NavigationCommand {
        // The style argument is not used. The context is cast to FragmentActivity, so running this
        // command from any other context type throws ClassCastException.
        return ActivityNavigation(startDelegate = { context ->
            LoginManager.getInstance().launchLogin(context as FragmentActivity, RegistrationReason.ZILLOW_ACCOUNT, 14947)
        })
    }
}
