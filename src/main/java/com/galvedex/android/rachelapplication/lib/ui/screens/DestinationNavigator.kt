package com.galvedex.android.rachelapplication.lib.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.NavigationManagerViewModel

/**
 * Registers a screen of the application flow under its route; each time the screen is shown, its
 * route is reported to the view model as a page load.
 */
fun NavGraphBuilder.addDestination(
    route: String,
    viewModel: NavigationManagerViewModel,
    arguments: List<NamedNavArgument> = emptyList(),
    content: @Composable (NavBackStackEntry) -> Unit,
) {
    composable(route = route, arguments = arguments) { navBackStackEntry ->
        LaunchedEffect(route) {
            navigateToDestination(viewModel, route)
        }
        content(navBackStackEntry)
    }
}

private suspend fun navigateToDestination(
    viewModel: NavigationManagerViewModel,
    route: String
) {
    // Navigation goes through the view model, not a NavHostController directly.
    viewModel.navigateDestination(route)
}
