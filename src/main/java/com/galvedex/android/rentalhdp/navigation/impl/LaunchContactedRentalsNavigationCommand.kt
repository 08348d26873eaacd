/*
 * Handles the LaunchContactedRentals navigation state by opening the renter hub from the
 * foreground activity. navigate returns false at once for any other state, and neither
 * NavHostController is used.
 */
package com.galvedex.android.rentalhdp.navigation.impl

import androidx.navigation.NavHostController
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.ui.HdpNavigationCommand
import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.rentalhdp.navigation.LaunchContactedRentals
import com.galvedex.android.renterhub.pub.RenterHubLauncher
import javax.inject.Inject

@ContributesMultibinding(AppScope::class)
class LaunchContactedRentalsNavigationCommand @Inject constructor(
    private val activityProvider: ActivityProvider,
    private val renterHubLauncher: RenterHubLauncher
) : HdpNavigationCommand {
    override suspend fun navigate(
        navigationState: HdpNavigationState,
        rootNavController: NavHostController,
        spokeNavController: NavHostController
    ): Boolean {
        if (navigationState !is LaunchContactedRentals) return false
        var navigated = false
        // navigated is set only inside the callback, after a non-null activity has been used, so
        // navigate returns true only if that callback ran with an activity before this method
        // returns.
        activityProvider.useForegroundActivity { activity ->
            if (activity == null) return@useForegroundActivity
            renterHubLauncher.launch(activity, true)
            navigated = true
        }
        return navigated
    }
}
