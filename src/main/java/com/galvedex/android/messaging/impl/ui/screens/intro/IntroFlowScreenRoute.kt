/*
 * Declares the intro flow's navigation route. It carries the intro sequence as its route parameter
 * string and, optionally, the route to open once the intros are done.
 */
package com.galvedex.android.messaging.impl.ui.screens.intro

import android.net.Uri
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument

import com.galvedex.android.illuminate.navigation.ZgIlluminateNavComposeRoute
import com.galvedex.android.messaging.impl.ui.screens.gatekeeper.IntroSequence
import com.galvedex.android.messaging.impl.ui.screens.gatekeeper.toRouteParam

/**
 * Route for the intro flow screen.
 */
data object IntroFlowScreenRoute : ZgIlluminateNavComposeRoute() {
    const val INTROS_ARTIFACT = "intros"
    const val FINAL_DESTINATION_ARTIFACT = "finalDestination"

    override val routeDefinition: String =
        "intro_flow?$INTROS_ARTIFACT={$INTROS_ARTIFACT}" +
            "&$FINAL_DESTINATION_ARTIFACT={$FINAL_DESTINATION_ARTIFACT}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument(INTROS_ARTIFACT) {
                type = NavType.StringType
                nullable = true
            },
            navArgument(FINAL_DESTINATION_ARTIFACT) {
                type = NavType.StringType
                nullable = true
            },
        )

    /**
     * The route for [introSequence]; [finalDestination] is itself a route, so it is encoded to
     * stay one query value.
     */
    fun createRoute(introSequence: IntroSequence, finalDestination: String?): String {
        val intros = "intro_flow?$INTROS_ARTIFACT=${Uri.encode(introSequence.toRouteParam())}"
        return intros + (finalDestination?.let { "&$FINAL_DESTINATION_ARTIFACT=${Uri.encode(it)}" } ?: "")
    }
}
