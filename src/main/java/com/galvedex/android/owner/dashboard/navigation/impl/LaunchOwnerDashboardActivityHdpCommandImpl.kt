package com.galvedex.android.owner.dashboard.navigation.impl

import androidx.navigation.NavHostController
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.ui.HdpNavigationCommand
import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.owner.dashboard.navigation.LaunchOwnerDashboardActivity
import com.galvedex.android.owner.dashboard.navigation.OwnerDashboardNavigationUseCase
import javax.inject.Inject

/**
 * HDP [HdpNavigationCommand] that launches the owner dashboard when the navigation
 * state is a [LaunchOwnerDashboardActivity]. Returns `false` for any other state.
 */
@ContributesMultibinding(AppScope::class)
class LaunchOwnerDashboardActivityHdpCommandImpl @Inject constructor(
    private val ownerDashboardNavigationUseCase: OwnerDashboardNavigationUseCase,
) : HdpNavigationCommand {
    override suspend fun navigate(
        navigationState: HdpNavigationState,
        rootNavController: NavHostController,
        spokeNavController: NavHostController,
    ): Boolean {
        // Any other navigation state is declined with false and nothing is launched.
        val launchOdash = navigationState as? LaunchOwnerDashboardActivity ?: return false
        // The source activity is finished once the owner dashboard is started.
        ownerDashboardNavigationUseCase.launchOwnerDashboard(launchOdash.mappableItem, finishSourceActivity = true)
        // True only means the launch was requested; the use case may still log an error and start
        // nothing, such as when no foreground activity exists.
        return true
    }
}
