/*
 * Builds a navigation graph with two destinations: the caller's start route, which only renders
 * the supplied content, and the buying power route. That route declares eight optional string
 * arguments and reads them from its back stack entry. It turns them into prefilled inputs and
 * analytics info for a rental application ingress to the public buying power screen. The same
 * navController both hosts the graph and is popped when that screen exits, which returns to the
 * entry below it.
 */
package com.galvedex.android.rachel.application.impl.ui.navigation

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.galvedex.android.buyingpower.pub.BuyingPowerIngress
import com.galvedex.android.buyingpower.pub.BuyingPowerInputs
import com.galvedex.android.buyingpower.pub.BuyingPowerScreenNavigation
import com.galvedex.android.buyingpower.pub.analytics.datablocks.BuyingPowerInfo

@Composable
fun RenterBuyingPowerNavigation(
    navController: NavHostController,
    startDestination: String,
    buyingPowerScreenNavigation: BuyingPowerScreenNavigation,
    content: @Composable () -> Unit
) {
    NavHost(navController, startDestination) {
        // startDestination serves as both the graph's start and this route's name, so the caller's
        // content shows whenever that route is on top.
        composable(startDestination) {
            content.invoke()
        }
        // Every argument is a nullable string, so a route that leaves some query values out still
        // resolves and those values read as null.
        composable(
            BuyingPowerScreenNavigation.NAV_ROUTE_BUYING_POWER,
            listOf(
                navArgument("incomeAnnual") {
                    type = NavType.StringType
                    nullable = true
                },
                navArgument("locationState") {
                    type = NavType.StringType
                    nullable = true
                },
                navArgument("budgetMonthly") {
                    type = NavType.StringType
                    nullable = true
                },
                navArgument("downPayment") {
                    type = NavType.StringType
                    nullable = true
                },
                navArgument("debtMonthly") {
                    type = NavType.StringType
                    nullable = true
                },
                navArgument("creditScoreCategory") {
                    type = NavType.StringType
                    nullable = true
                },
                navArgument("buyingPowerConfigInd") {
                    type = NavType.StringType
                    nullable = true
                },
                navArgument("buyingPowerIngressSourceTxt") {
                    type = NavType.StringType
                    nullable = true
                }
            )
        ) { navBackStackEntry ->

            Box(contentAlignment = Alignment.TopStart) {
                val arguments = navBackStackEntry.arguments
                // A missing argument, or a null arguments bundle, becomes an empty string, so
                // Prefilled always gets six non-null values; a route carrying only incomeAnnual
                // yields that value and five empty strings.
                val prefilledInputs = BuyingPowerInputs.Prefilled(
                    arguments?.getString("incomeAnnual") ?: "",
                    arguments?.getString("locationState") ?: "",
                    arguments?.getString("budgetMonthly") ?: "",
                    arguments?.getString("downPayment") ?: "",
                    arguments?.getString("debtMonthly") ?: "",
                    arguments?.getString("creditScoreCategory") ?: "",
                )
                // Kotlin's nullable String.toBoolean gives true only for "true" in any letter
                // case; null or any other text gives false.
                val isConfigModeBp =
                    arguments?.getString("buyingPowerConfigInd").toBoolean()
                // Unlike the prefilled fields, this value stays null when the argument is absent
                // rather than becoming an empty string.
                val buyingPowerIngressSourceTxt =
                    arguments?.getString("buyingPowerIngressSourceTxt")
                val buyingPowerInfo =
                    BuyingPowerInfo(configInd = isConfigModeBp, ingressSourceText = buyingPowerIngressSourceTxt)
                // The exit callback ignores its destination and only pops this entry; there is no
                // dismiss or launch callback.
                buyingPowerScreenNavigation.PublicBuyingPowerScreen(
                    ingress = BuyingPowerIngress.RentalApplication(
                        buyingPowerInfo = buyingPowerInfo,
                        inputs = prefilledInputs
                    ),
                    onDismiss = null,
                    onLaunched = null,
                    onExit = { destination -> navController.popBackStack() }
                )
            }

        }
    }
}
