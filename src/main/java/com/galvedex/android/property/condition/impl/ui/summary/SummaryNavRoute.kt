/*
 * Defines the navigation destination for the report summary screen: a route template with a Long
 * reportId argument, two deep-link patterns that fill the same argument, and a helper that builds
 * a concrete route.
 */
package com.galvedex.android.property.condition.impl.ui.summary

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink
import com.galvedex.android.property.condition.impl.navigation.PropertyConditionNavRoute

object SummaryNavRoute : PropertyConditionNavRoute {
    override val route: String
         = "summary/{reportId}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("reportId") {
                type = NavType.LongType
            }
        )

    override val deeplinks: List<NavDeepLink>
        get() = listOf(
            navDeepLink {
                // The leading .* matches any scheme and host, so both the summary and preview
                // links open this same destination.
                uriPattern = ".*/renter-hub/property-condition/report/{reportId}/summary"
            },
            navDeepLink {
                uriPattern = ".*/renter-hub/property-condition/report/{reportId}/preview"
            }
        )

    /**
     * Puts the id into the template, so createRoute(42) gives "summary/42".
     */
    fun createRoute(reportId: Long) = route.replace("{reportId}", reportId.toString())
}
