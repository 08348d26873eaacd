/*
 * Builds a two-destination navigation graph: the caller's content at the start route, and a buying
 * power screen reached by its route with optional string arguments. When that screen opens, its
 * arguments are read from the back stack entry and packed into a rental application ingress.
 * Leaving through the pre-approval action pops back to the previous entry.
 */
package com.galvedex.android.re.ui.renterhub.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

import com.galvedex.android.buyingpower.pub.BuyingPowerIngress
import com.galvedex.android.buyingpower.pub.BuyingPowerScreenNavigation
import com.galvedex.android.buyingpower.pub.analytics.datablocks.BuyingPowerInfo

/**
 * startDestination serves both as the graph's start and as the route of the content destination.
 */
@Composable
fun RenterBuyingPowerNavigation(
    navController: NavHostController,
    startDestination: String,
    buyingPowerScreenNavigation: BuyingPowerScreenNavigation,
    content: @Composable () -> Unit,
) {
    // The caller's controller drives this host, so the buying power screen opens when that
    // controller navigates to the buying power route.
    NavHost(navController, startDestination) {
        composable(startDestination) {
            content()
        }
        // All eight arguments are nullable strings, so a navigation call may leave any of them
        // out, and none is parsed here.
        composable(
            route = BuyingPowerScreenNavigation.NAV_ROUTE_BUYING_POWER,
            arguments = listOf(
                navArgument("incomeAnnual") { type = NavType.StringType; nullable = true },
                navArgument("locationState") { type = NavType.StringType; nullable = true },
                navArgument("budgetMonthly") { type = NavType.StringType; nullable = true },
                navArgument("downPayment") { type = NavType.StringType; nullable = true },
                navArgument("debtMonthly") { type = NavType.StringType; nullable = true },
                navArgument("creditScoreCategory") { type = NavType.StringType; nullable = true },
                navArgument("buyingPowerConfigInd") { type = NavType.StringType; nullable = true },
                navArgument("buyingPowerIngressSourceTxt") { type = NavType.StringType; nullable = true },
            )
        ) { backStackEntry ->
            Box(contentAlignment = Alignment.TopStart) {
                // Missing arguments become empty strings, except buyingPowerIngressSourceTxt,
                // which stays null. buyingPowerConfigInd uses Kotlin's String?.toBoolean, so only
                // "true" in any case gives true, while null or "1" gives false. The finish and
                // showButton callbacks do nothing, and pre-approval pops this screen off the back
                // stack.
                buyingPowerScreenNavigation.PublicBuyingPowerScreen(
                    renterApplication = BuyingPowerIngress.RentalApplication(
                        incomeAnnual = backStackEntry.arguments?.getString("incomeAnnual") ?: "",
                        locationState = backStackEntry.arguments?.getString("locationState") ?: "",
                        budgetMonthly = backStackEntry.arguments?.getString("budgetMonthly") ?: "",
                        downPayment = backStackEntry.arguments?.getString("downPayment") ?: "",
                        debtMonthly = backStackEntry.arguments?.getString("debtMonthly") ?: "",
                        creditScoreCategory = backStackEntry.arguments?.getString("creditScoreCategory") ?: "",
                        buyingPowerInfo = BuyingPowerInfo(
                            configInd = backStackEntry.arguments?.getString("buyingPowerConfigInd").toBoolean(),
                            buyingPowerIngressSourceTxt = backStackEntry.arguments?.getString("buyingPowerIngressSourceTxt")
                        )
                    ),
                    onBuyingPowerFinished = { /* no operation needed */ },
                    showButton = {
                        /* no operation needed */
                    },
                    onBuyingPowerGetMortgagePreApproval = { navController.popBackStack() },
                )
            }
        }
    }
}
