/*
 * Bound in the HDP compose view model scope, unlike the app-scoped factories. The injected
 * BuyingPowerScreenNavigation supplies the screen's composable. This class only adds the route and
 * wires the screen's callbacks to the given controller.
 */
package com.galvedex.android.hdp.refiestimate.ui.impl.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.buyingpower.pub.BuyingPowerIngress
import com.galvedex.android.buyingpower.pub.BuyingPowerScreenNavigation
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.refiestimate.ui.navigation.BuyabilityHdpNavigationDestination
import javax.inject.Inject

/**
 * Registers the buyability screen on the listing page's root graph: the public buying power
 * screen entered from the page's refinance chip. Leaving the screen pops it.
 */
@ContributesBinding(AnvilHdpComposeViewModelScope::class)
class BuyabilityHdpNavigationDestinationImpl @Inject constructor(
    private val buyingPowerScreenNavigation: BuyingPowerScreenNavigation,
) : BuyabilityHdpNavigationDestination {
    override fun addToNavGraph(navGraphBuilder: NavGraphBuilder, navController: NavHostController) {
        // The screen is registered under ROUTE, so navigating the same controller to
        // "hdp.Buyability" shows it.
        navGraphBuilder.composable(ROUTE) {
            // Both dismiss and exit pop the back stack of the controller passed to addToNavGraph,
            // which returns to whatever was under this screen. No launch callback is given.
            buyingPowerScreenNavigation.PublicBuyingPowerScreen(
                ingress = BuyingPowerIngress.HdpChip(),
                onDismiss = { navController.popBackStack() },
                onLaunched = null,
                onExit = { navController.popBackStack() },
            )
        }
    }

    companion object {
        /**
         * Navigation to this screen has to use this exact string, so renaming it changes the route
         * that callers must target.
         */
        const val ROUTE = "hdp.Buyability"
    }
}
