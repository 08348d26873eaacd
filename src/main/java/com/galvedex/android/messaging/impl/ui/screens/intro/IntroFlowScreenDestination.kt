/*
 * Shows the intro flow and, when it ends, opens the route it was given, replacing the intro entry
 * on the back stack.
 */
package com.galvedex.android.messaging.impl.ui.screens.intro

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController

@Composable
fun IntroFlowScreenDestination(
    navController: NavHostController,
) {
    IntroFlowScreen(
        onNavigate = { route ->
            navController.navigate(route) {
                popUpTo(IntroFlowScreenRoute.routeDefinition) { inclusive = true }
            }
        }
    )
}
