/*
 * Turns a LaunchBuyAbilityCore navigation state into navigation to the "hdp.BuyAbilityCore" route
 * on the root controller and declines every other state. As a multibound command it sits beside
 * other HdpNavigationCommand implementations. The returned Boolean reports whether this one
 * handled the state.
 */
package com.galvedex.android.hdp.affordability.ui.impl.navigation

import androidx.navigation.NavHostController

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.ui.HdpNavigationCommand
import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.hdp.framework.ui.safeNavigate
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchBuyAbilityCore
import javax.inject.Inject

/**
 * Implementation of [HdpNavigationCommand] that navigates to the Buy Ability Core screen.
 *
 * The enrollment and negative-outcome flags of the [LaunchBuyAbilityCore] state are handed
 * to the screen through the saved state handle of the current back stack entry.
 */
@ContributesMultibinding(
    scope = AppScope::class,
    boundType = HdpNavigationCommand::class,
)
public class LaunchBuyAbilityCoreHdpNavigationCommand @Inject constructor() : HdpNavigationCommand {
    override suspend fun navigate(
        navigationState: HdpNavigationState,
        rootNavController: NavHostController,
        spokeNavController: NavHostController,
    ): Boolean =
        when (navigationState) {
            is LaunchBuyAbilityCore -> {
                // Set data in current navigation state for the next route
                rootNavController.currentBackStackEntry?.savedStateHandle?.set(
                    "is_user_enrolled", navigationState.isUserEnrolled,
                )
                // Both flags must be written before navigating. Once the new route is pushed, this
                // entry becomes the previous entry that HdpBuyAbilityCoreNavDestinationImpl reads.
                // With no current entry the writes are skipped and the destination reads false for
                // both.
                rootNavController.currentBackStackEntry?.savedStateHandle?.set(
                    "has_negative_outcome", navigationState.hasNegativeOutcome,
                )

                // Navigate to the buy ability core route
                rootNavController.safeNavigate("hdp.BuyAbilityCore")
                // True is returned once the state matches, whatever the outcome of safeNavigate.
                true
            }
            else -> false
        }
}
