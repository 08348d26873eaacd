/*
 * Extension helpers that wrap Navigation Compose calls around ZgFormSimpleNavComposeRoute. Each
 * helper turns a route into its string with createRoute() before it calls popUpTo or navigate, or
 * it hands off to the route's own addNavigationRoute. The NavHostController overload of navigateTo
 * can pop up to and including a given route before it pushes the target. safeNavigateBack pops
 * only while the caller's entry is still on top.
 */
package com.callano.android.touring.compose.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder

/**
 * Pops the back stack up to and including the given route.
 */
fun NavOptionsBuilder.popUpToRoute(route: ZgFormSimpleNavComposeRoute) {
    popUpTo(route.createRoute()) {
        inclusive = true
    }
}

fun NavController.navigateTo(route: ZgFormSimpleNavComposeRoute, builder: NavOptionsBuilder.() -> Unit) {
    navigate(route.createRoute(), builder)
}

fun NavController.safeNavigateBack(fromEntry: NavBackStackEntry) {
    // A second back request from an entry that was already popped does nothing, so the screen
    // below it stays.
    if (fromEntry == currentBackStackEntry) {
        popBackStack()
    }
}

fun NavGraphBuilder.addNavigationRoute(
    route: ZgFormSimpleNavComposeRoute,
    enterTransition: ((AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?)?)? = null,
    exitTransition: ((AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)?)? = null,
    content: @Composable ZgFormSimpleNavComposeRoute.(NavBackStackEntry) -> Unit,
) {
    // Captures route so the two-argument content lambda fits the route's one-argument content
    // form.
    return route.addNavigationRoute(
        builder = this,
        enterTransition = enterTransition,
        exitTransition = exitTransition,
        content = { backStackEntry ->
            content(route, backStackEntry)
        },
    )
}

fun NavHostController.navigateTo(to: ZgFormSimpleNavComposeRoute, popUpTo: ZgFormSimpleNavComposeRoute? = null) {
    navigateTo(to) {
        // A null popUpTo leaves the options empty, which gives a plain push onto the back stack.
        if (popUpTo != null) {
            this.popUpToRoute(popUpTo)
        }
    }
}
