/*
 * Describes the route for the signing step, which carries one reportId argument parsed as a Long
 * and declares no deep links.
 */
package com.galvedex.android.property.condition.impl.ui.sign

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.galvedex.android.property.condition.impl.navigation.PropertyConditionNavRoute

object SignReportNavRoute : PropertyConditionNavRoute {
    override val route = "sign/{reportId}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(navArgument("reportId") {
            type = NavType.LongType
        })

    override val deeplinks: List<NavDeepLink>
        get() = listOf()

    /**
     * Fills the placeholder with the id, so createRoute(42) gives "sign/42", which LongType parses
     * back to 42.
     */
    fun createRoute(reportId: Long) = route.replace("{reportId}", "$reportId")
}
