/*
 * A form screen's navigation route: its route string (a pattern such as "screen/{index}" where it
 * takes arguments), the arguments that fill it, and how it adds itself to a navigation graph.
 */
package com.callano.android.touring.compose.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

abstract class ZgFormSimpleNavComposeRoute(open val routeDefinition: String) {

    var arguments: List<NamedNavArgument> = emptyList()

    /**
     * The route to navigate to or pop up to.
     */
    open fun createRoute(): String = routeDefinition

    /**
     * Adds this route's destination, with its arguments, to [builder].
     */
    fun addNavigationRoute(
        builder: NavGraphBuilder,
        enterTransition: ((AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?)?)? = null,
        exitTransition: ((AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)?)? = null,
        content: @Composable (NavBackStackEntry) -> Unit,
    ) {
        builder.composable(
            route = routeDefinition,
            arguments = arguments,
            enterTransition = enterTransition,
            exitTransition = exitTransition,
        ) { backStackEntry ->
            content(backStackEntry)
        }
    }
}
