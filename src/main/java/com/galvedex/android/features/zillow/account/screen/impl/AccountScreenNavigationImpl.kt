/*
 * Binds account-screen navigation in the app scope: a fixed destination names the screen's route,
 * and the navigation command starts ZillowAccountScreenActivity with a plain intent carrying no
 * extras.
 */
package com.galvedex.android.features.zillow.account.screen.impl

import android.content.Intent
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.features.zillow.account.screen.pub.AccountScreenNavigation
import com.galvedex.android.navigation.android.pub.commands.ActivityNavigation
import com.galvedex.android.navigation.jvm.pub.ActivityNavigationStyle
import com.galvedex.android.navigation.jvm.pub.Destination
import com.galvedex.android.navigation.jvm.pub.NavigationCommand
import javax.inject.Inject

/**
 * Opens the account screen in [ZillowAccountScreenActivity], whose graph starts at [destination].
 */
@ContributesBinding(AppScope::class)
class AccountScreenNavigationImpl @Inject constructor() : AccountScreenNavigation {
    /**
     * Each instance of this class makes its own Destination named "account-screen".
     */
    override val destination: Destination = Destination("account-screen")

    /**
     * The lambda runs only when the command is executed, against the activity it is handed; style
     * is passed to ActivityNavigation unchanged.
     */
    override fun getZillowAccountActivityNavigationCommand(style: ActivityNavigationStyle): NavigationCommand =
        ActivityNavigation(
            { activity -> activity.startActivity(Intent(activity, ZillowAccountScreenActivity::class.java)) },
            style,
        )
}
