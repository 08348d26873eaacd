/*
 * Lets the HDP navigation dispatch open driving directions. The command is contributed into the
 * app-scope set of HdpNavigationCommand, and navigate answers true only for a LaunchDirections
 * state, whose mappable item it hands to DirectionsNavigationUseCase. Neither nav controller is
 * used; the directions start through the foreground activity.
 */
package com.galvedex.android.hdp.directions.ui.impl.navigation

import androidx.navigation.NavHostController
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.directions.ui.navigation.LaunchDirections
import com.galvedex.android.hdp.directions.ui.usecase.DirectionsNavigationUseCase
import com.galvedex.android.hdp.framework.ui.HdpNavigationCommand
import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import javax.inject.Inject

@ContributesMultibinding(
    boundType = HdpNavigationCommand::class,
    scope = AppScope::class,
)
class LaunchDirectionsHdpNavigationCommand @Inject constructor(
    private val directionsNavigationUseCase: DirectionsNavigationUseCase,
) : HdpNavigationCommand {
    override suspend fun navigate(
        navigationState: HdpNavigationState,
        rootNavController: NavHostController,
        spokeNavController: NavHostController,
    ): Boolean {
        // Any other state is left to the other commands.
        return (navigationState as? LaunchDirections)?.let {
            // True means the request was handed on, not that the directions opened.
            directionsNavigationUseCase.launchDirections(it.mappableItem)
            true
        } ?: false
    }
}
