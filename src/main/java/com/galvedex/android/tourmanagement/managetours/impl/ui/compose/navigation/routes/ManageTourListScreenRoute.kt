package com.galvedex.android.tourmanagement.managetours.impl.ui.compose.navigation.routes

import com.galvedex.android.illuminate.navigation.ZgIlluminateNavComposeRoute

/**
 * Route for the tour list screen the header opens; it takes no arguments.
 */
data object ManageTourListScreenRoute : ZgIlluminateNavComposeRoute() {
    override val routeDefinition: String = "manage_tour_list_screen"

    fun createRoute(): String = routeDefinition
}
