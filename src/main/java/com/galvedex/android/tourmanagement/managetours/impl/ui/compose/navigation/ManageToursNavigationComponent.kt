/*
 * Sets up the manage-tours navigation. The entry composable creates and remembers a nav controller
 * and passes it, with the action handler, to the graph. The graph registers the header and
 * list-screen routes and starts on the header. Both destinations share one controller so they can
 * navigate to each other, and only the list screen receives the action handler.
 */
package com.galvedex.android.tourmanagement.managetours.impl.ui.compose.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController

import com.galvedex.android.illuminate.common.navigation.NavActionHandler
import com.galvedex.android.illuminate.navigation.addNavigationRoute
import com.galvedex.android.tourmanagement.managetours.impl.ui.compose.navigation.destinations.ManageTourHeaderDestination
import com.galvedex.android.tourmanagement.managetours.impl.ui.compose.navigation.destinations.ManageTourListScreenDestination
import com.galvedex.android.tourmanagement.managetours.impl.ui.compose.navigation.routes.ManageTourHeaderRoute
import com.galvedex.android.tourmanagement.managetours.impl.ui.compose.navigation.routes.ManageTourListScreenRoute

/**
 * Entrypoint to launch the ManageTours navigation
 *
 * @param navActionHandler navigation class which holds all the possible actions for navigation
 */
@Composable
fun ManageToursNavigationComponent(navActionHandler: NavActionHandler) {
    // Remembered so that the same controller, with its back stack, survives recomposition.
    val navController = rememberNavController()
    ManageToursNavGraph(
        navController = navController,
        navActionHandler = navActionHandler,
    )
}

/**
 * The Navgraph of the manage tours [ManageToursNavigationComponent]
 *
 * @param navController the [NavHostController] to support navigation
 * @param navActionHandler the [NavActionHandler] to hold the action
 */
@Composable
fun ManageToursNavGraph(navController: NavHostController, navActionHandler: NavActionHandler) {
    // The header route string becomes the start destination, so the header is the first screen
    // shown.
    val startDestination = ManageTourHeaderRoute.createRoute()

    NavHost(
        navController = navController,
        startDestination = startDestination,
    ) {
        // Each route adds itself to this graph builder, and the header destination receives only
        // the controller.
        ManageTourHeaderRoute.addNavigationRoute(this, itemContent = {
            ManageTourHeaderDestination(navController)
        })

        // The list screen is the only destination given navActionHandler along with the shared
        // controller.
        ManageTourListScreenRoute.addNavigationRoute(this, itemContent = {
            ManageTourListScreenDestination(navController, navActionHandler)
        })
    }
}
