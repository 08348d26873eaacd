/*
 * A multibound navigation command that handles LaunchStreetView states only. It passes their item,
 * eligibility and launch location to StreetViewNavigationUseCase and returns false for every other
 * state. Neither nav controller is used.
 */
package com.galvedex.android.hdp.mapcard.impl.navigation

import androidx.navigation.NavHostController
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.ui.HdpNavigationCommand
import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.hdp.mapcard.LaunchStreetView
import com.galvedex.android.hdp.mapcard.StreetViewNavigationUseCase
import javax.inject.Inject

/** The HDP navigation command that opens Street View for a [LaunchStreetView] state. **/
@ContributesMultibinding(scope = AppScope::class)
class LaunchStreetViewHdpNavigationCommand @Inject constructor(
    private val streetViewNavigationUseCase: StreetViewNavigationUseCase,
) : HdpNavigationCommand {
    /**
     * Returns true only when this command consumed the state.
     */
    override suspend fun navigate(
        navigationState: HdpNavigationState,
        rootNavController: NavHostController,
        spokeNavController: NavHostController,
    ): Boolean {
        // The is check smart-casts the state, so its three fields can be read directly.
        return if (navigationState is LaunchStreetView) {
            streetViewNavigationUseCase.launchStreetView(
                navigationState.mappableItem,
                navigationState.buildingEligibility,
                navigationState.launchLocation,
            )
            // Returns true once the call returns, whatever the use case did with the values.
            true
        } else {
            // Any other navigation state is left unhandled by this command.
            false
        }
    }
}
