/*
 * Wires the loading screen into navigation so that its two callbacks open the contact form or the
 * error route, and both pop the loading route inclusively so back navigation skips it.
 */
package com.callano.android.touring.form.contactagent.compose

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import com.callano.android.touring.form.contactagent.loading.ZgFormContactAgentLoadingViewModel

@Composable
fun ZgFormContactAgentLoadingDestination(navController: NavController, viewModel: ZgFormContactAgentLoadingViewModel) {
    // The form callback comes first and the error callback second, matching the screen's parameter
    // order.
    ZgFormContactAgentLoadingScreen(viewModel,
        { navController.navigate(ZgFormContactAgentFormRoute.createRoute()) { removeLoadingScreenFromBackStack() } },
        { navController.navigate(ZgFormContactAgentErrorRoute.createRoute()) { removeLoadingScreenFromBackStack() } })
}

// Pops the loading screen (inclusive) so back navigation does not return to it.
private fun NavOptionsBuilder.removeLoadingScreenFromBackStack() = popUpTo(ZgFormContactAgentLoadingRoute.createRoute()) { inclusive = true }
