/*
 * Turns a queued LaunchAmenityMap navigation state into a call to
 * HdpMapNavigationUseCase.launchAmenityMap. It is contributed to the app-scope
 * HdpNavigationCommand multibinding and reports through its Boolean result whether it acted on the
 * given state.
 */
package com.galvedex.android.hdp.mapcard.impl.navigation

import androidx.navigation.NavHostController
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.ui.HdpNavigationCommand
import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.hdp.mapcard.navigation.HdpMapNavigationUseCase
import com.galvedex.android.hdp.mapcard.navigation.LaunchAmenityMap
import javax.inject.Inject

/** The HDP navigation command that launches the amenity map for a [LaunchAmenityMap] state. **/
@ContributesMultibinding(scope = AppScope::class)
class LaunchAmenityMapHdpNavigationCommand @Inject constructor(
    private val hdpMapNavigationUseCase: HdpMapNavigationUseCase,
) : HdpNavigationCommand {
    /**
     * Neither nav controller is used, because the launch goes through the use case.
     */
    override suspend fun navigate(
        navigationState: HdpNavigationState,
        rootNavController: NavHostController,
        spokeNavController: NavHostController,
    ): Boolean {
        return if (navigationState is LaunchAmenityMap) {
            hdpMapNavigationUseCase.launchAmenityMap(
                navigationState.mappableItem,
                navigationState.launchMapTab,
                navigationState.isClimateEnabled,
                navigationState.launchClimateRiskType,
            )
            // Returning true reports that this command consumed the state.
            true
        } else {
            // Any state other than LaunchAmenityMap is left untouched and reported as not handled.
            false
        }
    }
}
