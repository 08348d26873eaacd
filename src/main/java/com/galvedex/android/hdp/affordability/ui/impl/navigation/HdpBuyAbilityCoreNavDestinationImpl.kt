/*
 * Registers the "hdp.BuyAbilityCore" route on a navigation graph and shows the public buying power
 * screen there. The screen's two flags come from the saved state handle of the previous back stack
 * entry. LaunchBuyAbilityCoreHdpNavigationCommand writes them there before navigating, so that
 * write has to come first. Closing the screen pops the back stack.
 */
package com.galvedex.android.hdp.affordability.ui.impl.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.buyingpower.pub.BuyingPowerIngress
import com.galvedex.android.buyingpower.pub.BuyingPowerScreenNavigation
import com.galvedex.android.hdp.affordability.ui.navigation.HdpBuyAbilityCoreNavDestination
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import javax.inject.Inject

@ContributesBinding(scope = AnvilHdpComposeViewModelScope::class)
public class HdpBuyAbilityCoreNavDestinationImpl @Inject constructor(
    private val buyingPowerScreenNavigation: BuyingPowerScreenNavigation,
) : HdpBuyAbilityCoreNavDestination {
    override fun addToNavGraph(
        navGraphBuilder: NavGraphBuilder,
        navController: NavHostController,
    ) {
        navGraphBuilder.composable("hdp.BuyAbilityCore") {
            // A missing previous entry, handle or key falls back to false, so a direct visit to
            // the route shows the not-enrolled, no-negative-outcome case.
            val isUserEnrolled = navController.previousBackStackEntry?.savedStateHandle?.get<Boolean>("is_user_enrolled") ?: false
            val hasNegativeOutcome = navController.previousBackStackEntry?.savedStateHandle?.get<Boolean>("has_negative_outcome") ?: false

            // The exit callback pops this route, returning to the entry that stored the flags.
            buyingPowerScreenNavigation.PublicBuyingPowerScreen(
                ingress = BuyingPowerIngress.HdpSpoke(
                    isUserEnrolled = isUserEnrolled,
                    hasNegativeOutcome = hasNegativeOutcome,
                ),
                null,
                null,
            ) { navController.popBackStack() }
        }
    }
}
