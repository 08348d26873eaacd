package com.galvedex.android.appshell

import com.galvedex.android.navigation.android.pub.commands.JetpackNavigation
import com.galvedex.android.navigation.jvm.pub.JetpackNavigationStyle
import com.galvedex.android.navigation.jvm.pub.NavigationCommand
import javax.inject.Inject

/**
 * Creates the [NavigationCommand] for a tab item using [mainTabNavigationGraph] as the single source of truth,
 * instead of relying on hardcoded nav routes.
 */
class MainTabNavigationCommandFactory @Inject constructor(
    private val mainTabNavigationGraph: MainTabNavigationGraph,
) {

    suspend fun createNavigationCommand(type: MainTabItem.Type): NavigationCommand {
        val navigationCommands = mainTabNavigationGraph.getTabs()

        // The first tab with this type wins. A type absent from the graph throws
        // IllegalStateException rather than falling back to another tab.
        val routeToNavigation = navigationCommands.firstOrNull {
            it.type == type
        } ?: error("Unable to find tab with type $type")

        // Every tab command uses the bottom-tab navigation style.
        return JetpackNavigation(
            routeToNavigation.destination,
            JetpackNavigationStyle.BottomTabNavigation,
        )
    }
}
