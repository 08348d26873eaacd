/*
 * Defines the navigation destination for the report preview screen, with the report id carried as
 * a Long path segment. The graph uses route and arguments, and callers get concrete paths from
 * createRoute.
 */
package com.galvedex.android.property.condition.impl.ui.preview

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.galvedex.android.property.condition.impl.navigation.PropertyConditionNavRoute

internal object PreviewReportNavRoute : PropertyConditionNavRoute {

    private const val REPORT_ID = "reportId"
    override val route: String = "preview/{$REPORT_ID}"

    /**
     * A getter, so each read builds a new list declaring the Long argument.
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
     * For example, reportId 7 becomes "preview/7". Any change to the route template must keep the
     * same placeholder text.
     */
    fun createRoute(reportId: Long): String {
        return route.replace("{$REPORT_ID}", reportId.toString())
    }
}
