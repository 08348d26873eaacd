/*
 * Defines the intro screen's navigation destination. The route takes an optional reportId query
 * argument typed as Long, which defaults to the id given at construction. A deep link pulls
 * reportId from any URI that ends in the report path.
 */
package com.galvedex.android.property.condition.impl.ui.intro

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink

import com.galvedex.android.property.condition.impl.navigation.PropertyConditionNavRoute

class IntroNavRoute(
    private val reportId: Long
) : PropertyConditionNavRoute {

    override val route: String = "intro?reportId={reportId}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("reportId") {
                type = NavType.LongType
                // Because of this default, navigating to the bare route still supplies reportId,
                // which the view model reads with checkNotNull.
                defaultValue = reportId
            }
        )

    override val deeplinks: List<NavDeepLink>
        get() = listOf(
            navDeepLink {
                uriPattern = ".*/renter-hub/property-condition/report/{reportId}"
            }
        )

    companion object
}
