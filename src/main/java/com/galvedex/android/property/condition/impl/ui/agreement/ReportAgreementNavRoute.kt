/*
 * Defines the agreement screen route, which takes one Long report id as a path argument and has no
 * deep links.
 */
package com.galvedex.android.property.condition.impl.ui.agreement

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import androidx.navigation.navArgument

import com.galvedex.android.property.condition.impl.navigation.PropertyConditionNavRoute

internal object ReportAgreementNavRoute: PropertyConditionNavRoute {
    override val route: String = "agreement/{reportId}"

    /**
     * The name reportId must match the placeholder in route and the key the view model reads.
     */
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("reportId") { type = NavType.LongType },
        )

    override val deeplinks: List<NavDeepLink>
        get() = emptyList()

    /**
     * Fills the placeholder in the pattern, so createRoute(42) yields agreement/42.
     */
    fun createRoute(reportId: Long): String {
        return route.replace("{reportId}", reportId.toString())
    }
}
