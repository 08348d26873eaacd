/*
 * Registers any PropertyConditionNavRoute as a Compose destination by passing its route, arguments
 * and deep links to NavGraphBuilder.composable, so each route object carries everything needed for
 * its own registration.
 */
package com.galvedex.android.property.condition.impl.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

internal fun PropertyConditionNavRoute.addDestination(
    navGraphBuilder: NavGraphBuilder,
    content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
) {
    navGraphBuilder.composable(
        route = route,
        arguments = arguments,
        deepLinks = deeplinks,
        content = content,
    )
}
