/*
 * Builds the navigation route for one submit flow module, either as a concrete path carrying an
 * index or as a pattern with an index placeholder.
 */
package com.galvedex.android.touring.submitflow.ui.navigation

import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.callano.android.touring.compose.navigation.ZgFormSimpleNavComposeRoute

class ModuleRoute(index: Int? = null) : ZgFormSimpleNavComposeRoute(routeDefinition = routeDefinition(index)) {

    init {
        arguments = listOf(
            navArgument(name = "index") {
                type = NavType.IntType
                nullable = false
                defaultValue = 0
            },
        )
    }

    /**
     * Equality and hashing use only the route string, so two instances built with the same index
     * compare equal.
     */
    override fun equals(other: Any?): Boolean = routeDefinition == (other as? ModuleRoute)?.routeDefinition

    override fun hashCode(): Int = routeDefinition.hashCode()

    private companion object {
        private fun routeDefinition(index: Int?): String = buildString {
            append("submit_flow_module/")
            // Index 2 gives submit_flow_module/2, while null gives submit_flow_module/{index}, the
            // pattern that the integer index argument fills.
            index?.let { append(index) } ?: append("{index}")
        }
    }
}
