/*
 * Describes one navigation destination: its route pattern, typed arguments and deep links.
 */
package com.galvedex.android.property.condition.impl.navigation

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink

internal interface PropertyConditionNavRoute {
    val route: String
    val arguments: List<NamedNavArgument>
    val deeplinks: List<NavDeepLink>
}
