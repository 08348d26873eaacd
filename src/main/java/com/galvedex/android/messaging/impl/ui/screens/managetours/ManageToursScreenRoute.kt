/*
 * Declares the manage-tours screen's navigation route, which takes no arguments.
 */
package com.galvedex.android.messaging.impl.ui.screens.managetours

import com.galvedex.android.illuminate.navigation.ZgIlluminateNavComposeRoute

/**
 * Route for the manage-tours screen.
 */
data object ManageToursScreenRoute : ZgIlluminateNavComposeRoute() {
    override val routeDefinition: String = "manage_tours"

    fun createRoute(): String = routeDefinition
}
