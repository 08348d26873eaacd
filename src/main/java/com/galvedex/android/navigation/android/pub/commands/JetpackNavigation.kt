/*
 * Implements a navigation command that moves a NavControllerDelegate to a Destination in one of
 * three styles: tab switch, standard push, or popping the back stack.
 */
package com.galvedex.android.navigation.android.pub.commands

import com.galvedex.android.navigation.jvm.pub.Destination
import com.galvedex.android.navigation.jvm.pub.JetpackNavigationStyle
import com.galvedex.android.navigation.jvm.pub.NavControllerDelegate
import com.galvedex.android.navigation.jvm.pub.NavigationCommand
import com.galvedex.android.navigation.jvm.pub.TransitionAnimation

class JetpackNavigation(
    private val destination: Destination,
    private val navigationStyle: JetpackNavigationStyle = JetpackNavigationStyle.Standard,
    private val applyTransitionAnim: TransitionAnimation? = null
) : NavigationCommand.NavControllerCommand {
    override fun navigate(navController: NavControllerDelegate) {
        when (navigationStyle) {
            // Both route-based styles compare the current route with destination.route and do
            // nothing when they match, so repeating the command on the same screen adds no entry.
            // The tab style clears back to the start and passes no transition animation.
            JetpackNavigationStyle.BottomTabNavigation ->
                if (navController.getCurrentDestinationRoute() != destination.route) {
                    navController.navigate(
                        destination = destination.destinationRoute,
                        popUpToStart = true
                    )
                }
            JetpackNavigationStyle.Standard -> {
                if (navController.getCurrentDestinationRoute() != destination.route) {
                    navController.navigate(
                        destination = destination.destinationRoute,
                        popUpToStart = false,
                        applyTransitionAnim = applyTransitionAnim
                    )
                }
            }
            is JetpackNavigationStyle.PopBackStack -> {
                // The target and inclusive flag come from the style itself. The command's own
                // destination and animation are not used on this path.
                navController.popBackStack(navigationStyle.destination, navigationStyle.inclusive)
            }
        }
    }
}
