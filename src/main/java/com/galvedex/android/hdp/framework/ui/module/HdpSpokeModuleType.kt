/*
 * Renders a spoke module as an HdpSpokeContainer holding its modules and optional title, and
 * registers a navigation route for it. addSpokeToNavGraph builds the route from
 * spokeModuleState.spokeNavigationDestination with optional targetIdentifier and extras query
 * arguments. It hands the read-back values to the caller's content lambda, whose String arguments
 * match the targetIdentifier and extras parameters of GetSpokeComposable. GetSpokeComposable
 * parses extras into a map and exposes it to the container's subtree through
 * LocalSpokeNavigationExtras.
 */
package com.galvedex.android.hdp.framework.ui.module

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.galvedex.android.hdp.framework.ui.compose.HdpSpokeContainer
import com.galvedex.android.hdp.framework.ui.compose.LocalSpokeNavigationExtras
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.event.toSpokeArgMap

/**
 * Specialized [HdpModuleType] that represents a sub-HDP (referred to as "spoke").
 *
 * @see HdpSpokeContainer
 */
public interface HdpSpokeModuleType : HdpModuleType {

    /**
     * The [HdpSpokeModuleState] used to display the content of the spoke.
     */
    public val spokeModuleState: HdpSpokeModuleState

    /**
    * The spoke container with its modules and optional title content.
    */
    @Composable
    public fun GetSpokeComposable(
        modifier: Modifier,
        targetIdentifier: String?,
        extras: String?,
        eventHandler: (HdpUserEvent) -> Unit
    ) {
        // Null extras become an empty map, so readers of LocalSpokeNavigationExtras inside this
        // container get a map rather than null.
        val extrasMap = extras?.toSpokeArgMap() ?: emptyMap()
        CompositionLocalProvider(LocalSpokeNavigationExtras provides extrasMap) {
            HdpSpokeContainer(
                spokeModuleState.spokeModules,
                modifier,
                targetIdentifier,
                spokeModuleState.spokeNavigationDestination,
                eventHandler
            ) {
                // When the state has no title content, the title slot composes nothing.
                spokeModuleState.spokeTitleContent?.invoke()
            }
        }
    }

    public companion object {
        /**
         * Each of these names is used both in the route template and in the argument lookups, so
         * both places must use the same string.
         */
        private const val TARGET_IDENTIFIER_ARG = "targetIdentifier"
        private const val EXTRAS_ARG = "extras"

    }

    public fun addSpokeToNavGraph(
        navGraphBuilder: NavGraphBuilder,
        content: @Composable (AnimatedContentScope.(NavBackStackEntry, String, String?) -> Unit)
    ) {
        // For a destination "spoke", the route is
        // "spoke?targetIdentifier={targetIdentifier}&extras={extras}". Because both arguments are
        // query parameters with defaults, navigating to plain "spoke" also matches.
        navGraphBuilder.composable(
            route = "${spokeModuleState.spokeNavigationDestination}?$TARGET_IDENTIFIER_ARG={$TARGET_IDENTIFIER_ARG}" +
                    "&$EXTRAS_ARG={$EXTRAS_ARG}",
            arguments = listOf(
                navArgument(TARGET_IDENTIFIER_ARG) {
                    // An omitted targetIdentifier yields "". Together with the ?: "" fallback
                    // below, content always receives a non-null String.
                    defaultValue = ""
                    type = NavType.StringType
                },
                navArgument(EXTRAS_ARG) {
                    // An omitted extras also yields "", so content normally receives "" rather
                    // than null. It gets null only when the arguments bundle itself is null.
                    defaultValue = ""
                    type = NavType.StringType
                },
            )
        ) { backStackEntry ->
            content(
                backStackEntry,
                backStackEntry.arguments?.getString(TARGET_IDENTIFIER_ARG) ?: "",
                backStackEntry.arguments?.getString(EXTRAS_ARG)
            )
        }
    }
}
