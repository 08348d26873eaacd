/*
 * Wraps the rental launcher in an ActivityNavigation command, so navigation code can open the
 * rental screen without calling the launcher directly.
 */
package com.galvedex.android.your.rental

import androidx.fragment.app.FragmentActivity
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.navigation.android.pub.commands.ActivityNavigation
import com.galvedex.android.navigation.jvm.pub.JetpackNavigationStyle
import com.galvedex.android.navigation.jvm.pub.NavigationCommand
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class YourRentalScreenNavigationImpl @Inject constructor(private val yourRentalLauncher: YourRentalLauncher): YourRentalScreenNavigation {
    private val destination = "your-rental-screen"

    /**
     * style is not used, zpid keeps its default of 0, and the constellation toolbar is always off
     * on this path.
     */
    override fun getNavigationCommand(style: JetpackNavigationStyle, isFromAccountMenu: Boolean): NavigationCommand {
        // The activity passed in must be a FragmentActivity, or the cast throws.
        return ActivityNavigation({ activity ->
            yourRentalLauncher.launchYourRental(
                activity = activity as FragmentActivity,
                isFromAccountMenu = isFromAccountMenu,
                useConstellationToolbar = false
            )
        })
    }
}
