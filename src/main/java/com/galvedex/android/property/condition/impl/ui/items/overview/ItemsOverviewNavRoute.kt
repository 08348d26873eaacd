/*
 * Defines the navigation destination for the items overview screen, keyed by a report id that is
 * passed as a Long path argument. The graph registers route and arguments, while callers build
 * concrete paths with createRoute.
 */
package com.galvedex.android.property.condition.impl.ui.items.overview

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.galvedex.android.property.condition.impl.navigation.PropertyConditionNavRoute

internal object ItemsOverviewNavRoute : PropertyConditionNavRoute{

    private const val REPORT_ID = "reportId"
    override val route: String = "item-overview/{$REPORT_ID}"

    /**
     * A new argument list is built on every read because this is a getter, not a stored value.
     */
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument(REPORT_ID) {
                type = NavType.LongType
            }
        )

    override val deeplinks: List<NavDeepLink>
        get() = emptyList()

    /**
     * Replaces the literal placeholder, so reportId 42 yields "item-overview/42". The placeholder
     * must match the one in route exactly.
     */
    fun createRoute(reportId: Long): String {
        return route.replace("{$REPORT_ID}", reportId.toString())
    }
}
