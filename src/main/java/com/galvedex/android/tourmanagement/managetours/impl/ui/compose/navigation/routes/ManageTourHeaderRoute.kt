package com.galvedex.android.tourmanagement.managetours.impl.ui.compose.navigation.routes

import com.galvedex.android.illuminate.navigation.ZgIlluminateNavComposeRoute

/**
 * Route for the manage-tours header, the start of the manage-tours graph; it takes no arguments.
 */
data object ManageTourHeaderRoute : ZgIlluminateNavComposeRoute() {
    override val routeDefinition: String = "manage_tour_header"

    fun createRoute(): String = routeDefinition
}
