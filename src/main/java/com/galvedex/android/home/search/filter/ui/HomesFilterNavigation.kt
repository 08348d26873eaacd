/*
 * Hosts a two-route navigation graph inside a themed surface. The "filters" route is the start
 * destination and renders the caller-supplied content. The "buyability" route shows the public
 * buying power screen in its search mode. Callers reach buyability by navigating the shared
 * controller to that route string, and any exit from that screen pops the back stack to return to
 * filters.
 */
package com.galvedex.android.home.search.filter.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable

import com.galvedex.android.buyingpower.pub.BuyingPowerExternalDestination
import com.galvedex.android.buyingpower.pub.BuyingPowerIngress
import com.galvedex.android.buyingpower.pub.BuyingPowerScreenNavigation
import com.galvedex.android.compose.common.ConstellationThemedSurface

@Composable
fun HomesFilterNavigation(
    navController: NavHostController,
    buyingPowerScreenNavigation: BuyingPowerScreenNavigation,
    content: @Composable () -> Unit,
) {
    // The surface wraps the whole NavHost, so both routes share the same theme.
    ConstellationThemedSurface {
        NavHost(
            navController = navController,
            startDestination = "filters",
            modifier = Modifier.fillMaxSize(),
        ) {
            composable("filters") {
                content()
            }
            composable("buyability") {
                Box(
                    modifier = Modifier.testTag("FiltersBuyability"),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The Search ingress is not remembered, so a new one is built each time this
                    // destination recomposes.
                    val search = BuyingPowerIngress.Search()
                    // The remembered no-op lambdas keep the same callback instances across
                    // recompositions, and sign-in and contact requests do nothing here.
                    val onSignInContext: () -> Unit = remember { {} }
                    val onContact: () -> Unit = remember { {} }
                    // Any external destination just closes the buyability screen
                    val onBack: (BuyingPowerExternalDestination) -> Unit =
                        remember(navController) { { navController.popBackStack() } }
                    buyingPowerScreenNavigation.PublicBuyingPowerScreen(
                        search,
                        onSignInContext,
                        onContact,
                        onBack
                    )
                }
            }
        }
    }
}
