package com.galvedex.android.rentalhdp.navigation.impl

import androidx.navigation.NavHostController
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.ui.HdpNavigationCommand
import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.rachel.application.pub.RentalApplicationsIntentProvider
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchRentalApplyNow
import javax.inject.Inject

/**
 * Apply now on a rental listing: opens the rental application for the listing, whose provider
 * listing id is the application's listing alias.
 */
@ContributesMultibinding(AppScope::class)
class LaunchRentalApplyNowNavigationCommand @Inject constructor(
    private val activityProvider: ActivityProvider,
    private val rentalApplicationsIntentProvider: RentalApplicationsIntentProvider,
) : HdpNavigationCommand {
    override suspend fun navigate(
        navigationState: HdpNavigationState,
        rootNavController: NavHostController,
        spokeNavController: NavHostController
    ): Boolean {
        if (navigationState !is LaunchRentalApplyNow) return false
        var navigated = false
        // With no foreground activity nothing starts, and the state is reported as not handled.
        activityProvider.useForegroundActivity { activity ->
            if (activity == null) return@useForegroundActivity
            activity.startActivity(
                rentalApplicationsIntentProvider.getApplyNowActivityIntent(activity, navigationState.providerListingId),
            )
            navigated = true
        }
        return navigated
    }
}
