/*
 * Builds the Manage Tours header destination and wires its view-tours action to the nav
 * controller, so each tap pushes the tour list route onto the back stack.
 */
package com.galvedex.android.tourmanagement.managetours.impl.ui.compose.navigation.destinations

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.galvedex.android.tourmanagement.managetours.impl.ui.compose.ManageToursHeader
import com.galvedex.android.tourmanagement.managetours.impl.ui.compose.navigation.routes.ManageTourListScreenRoute

/**
 * Destination configuration for the Manage Tours header.
 */
@Composable
fun ManageTourHeaderDestination(navController: NavController) {
    // The route is built when the action fires, not once per composition.
    ManageToursHeader(
        onViewTours = { navController.navigate(ManageTourListScreenRoute.createRoute()) },
    )
}
