/*
 * Defines the route template for the condition details screen and builds concrete route strings by
 * filling its placeholders with values. The argument list gives each placeholder a type, so the
 * navigation library can parse the path segments back into a Long, Strings and a Boolean for the
 * destination.
 */
package com.galvedex.android.property.condition.impl.ui.conditiondetails

import android.net.Uri
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import androidx.navigation.navArgument

import com.galvedex.android.property.condition.impl.navigation.PropertyConditionNavRoute

/**
 * Navigation route for the Condition Details screen.
 * Used to view component-level condition details.
 */
internal object ConditionDetailsNavRoute : PropertyConditionNavRoute {
    override val route = "condition-details/" +
        "{propertyComponentId}/" +
        "{componentType}/" +
        "{spaceType}/" +
        "{phase}/" +
        "{usePreviousPhase}"

    override val arguments = listOf(
        navArgument("propertyComponentId") {
            // Typed as Long so the id segment is parsed back into the same Long that createRoute
            // wrote with toString.
            type = NavType.LongType
        },
        navArgument("componentType") {
            type = NavType.StringType
        },
        navArgument("spaceType") {
            type = NavType.StringType
        },
        navArgument("phase") {
            type = NavType.StringType
        },
        navArgument("usePreviousPhase") {
            // BoolType reads the "true" or "false" text that createRoute produces from the
            // Boolean.
            type = NavType.BoolType
        }
    )

    /**
     * No deep link targets this route, so it is reached only by navigating to a string built with
     * createRoute.
     */
    override val deeplinks = emptyList<NavDeepLink>()

    /**
     * Each placeholder is replaced by text substitution, and componentLabel is URL-encoded into the
     * spaceType slot. For example, createRoute(12, "ROOF", "Exterior", "INITIAL", false) yields
     * "condition-details/12/ROOF/Exterior/INITIAL/false".
     */
    fun createRoute(
        propertyComponentId: Long,
        componentType: String,
        componentLabel: String,
        phase: String,
        usePreviousPhase: Boolean
    ): String =
        route
            .replace("{propertyComponentId}", propertyComponentId.toString())
            .replace("{componentType}", componentType)
            .replace("{spaceType}", Uri.encode(componentLabel))
            .replace("{phase}", phase)
            .replace("{usePreviousPhase}", usePreviousPhase.toString())
}
