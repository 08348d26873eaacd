/*
 * Handles the navigation state that asks for the owner dashboard. It does this by passing the
 * state's item and origin to OwnerDashboardNavigationUseCase instead of using either navigation
 * controller. The return value reports whether this command acted on the state.
 */
package com.galvedex.android.owner.dashboard.core.navigation.impl

import androidx.navigation.NavHostController

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.ui.HdpNavigationCommand
import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.owner.dashboard.core.navigation.LaunchOwnerDashboardActivity
import com.galvedex.android.owner.dashboard.core.navigation.OwnerDashboardNavigationUseCase
import javax.inject.Inject

/**
 * Implementation of [HdpNavigationCommand] to launch the owner dashboard.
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
        // Any other state type makes the method return false right away, which reports the state
        // as not handled.
        val launchCommand = navigationState as? LaunchOwnerDashboardActivity ?: return false

        // finishSourceActivity is fixed to true here, so the current foreground activity is closed
        // once the dashboard has been launched.
        ownerDashboardNavigationUseCase.launchOwnerDashboard(
            mappableItem = launchCommand.mappableItem,
            finishSourceActivity = true,
            origin = launchCommand.origin,
        )

        // True only means the request was passed to the use case. The use case can still log an
        // error and skip the launch.
        return true
    }
}
