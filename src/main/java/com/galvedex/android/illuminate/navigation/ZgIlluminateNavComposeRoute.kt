package com.galvedex.android.illuminate.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

/**
 * A compose navigation destination: its route pattern and the arguments the pattern names.
 */
abstract class ZgIlluminateNavComposeRoute {
    abstract val routeDefinition: String

    open val arguments: List<NamedNavArgument> = emptyList()

    /**
     * Adds this destination to the graph with [content] as its screen.
     */
    fun addNavigationRoute(
        builder: NavGraphBuilder,
        content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
    ) {
        builder.composable(route = routeDefinition, arguments = arguments, content = content)
    }
}

/**
 * Adds this route to [builder] with [itemContent] as its screen, the form graph builders call from
 * inside NavHost.
 */
fun ZgIlluminateNavComposeRoute.addNavigationRoute(
    builder: NavGraphBuilder,
    itemContent: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
) {
    addNavigationRoute(builder = builder, content = itemContent)
}
