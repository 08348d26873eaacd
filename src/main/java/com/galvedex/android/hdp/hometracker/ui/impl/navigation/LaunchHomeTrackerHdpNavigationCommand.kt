/*
 * A navigation command contributed into the app's set of HdpNavigationCommand bindings. navigate
 * acts only on LaunchHomeTracker states, starting the home tracker details activity for the
 * state's zpid, and its Boolean result says whether it handled the state.
 */
package com.galvedex.android.hdp.hometracker.ui.impl.navigation

import androidx.navigation.NavHostController
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.feature.savehomes.ui.hometracker.HomeTrackerDetailsActivity
import com.galvedex.android.hdp.framework.ui.HdpNavigationCommand
import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.hdp.hometracker.ui.navigation.LaunchHomeTracker
import javax.inject.Inject

/**
 * Turns a LaunchHomeTracker state into the home tracker activity for its zpid.
 */
@ContributesMultibinding(scope = AppScope::class, boundType = HdpNavigationCommand::class)
class LaunchHomeTrackerHdpNavigationCommand @Inject constructor(
    private val activityProvider: ActivityProvider,
) : HdpNavigationCommand {
    override suspend fun navigate(
        navigationState: HdpNavigationState,
        rootNavController: NavHostController,
        spokeNavController: NavHostController
    ): Boolean = when (navigationState) {
        is LaunchHomeTracker -> {
            // The activity is started from the foreground activity that the provider hands over,
            // and the intent carries the zpid.
            activityProvider.useForegroundActivity { activity ->
                activity.startActivity(HomeTrackerDetailsActivity.createIntent(activity, navigationState.zpid))
            }
            // True is returned once the launch is handed to the provider; any other navigation
            // state returns false.
            true
        }

        else -> false
    }
}
