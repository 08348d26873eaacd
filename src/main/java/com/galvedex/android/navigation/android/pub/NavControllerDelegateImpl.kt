package com.galvedex.android.navigation.android.pub

import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.galvedex.android.navigation.jvm.pub.NavControllerDelegate
import com.galvedex.android.navigation.jvm.pub.TransitionAnimation

/**
 * Carries out route navigation on an androidx [NavController].
 */
class NavControllerDelegateImpl(private val navController: NavController) : NavControllerDelegate {

    override fun navigate(destination: String, popUpToStart: Boolean, applyTransitionAnim: TransitionAnimation?) {
        val builder = NavOptions.Builder()
        if (popUpToStart) {
            builder.setPopUpTo(navController.graph.startDestinationId, inclusive = false, saveState = true)
            builder.setLaunchSingleTop(true)
            builder.setRestoreState(true)
        }
        if (applyTransitionAnim != null) {
            builder.setEnterAnim(applyTransitionAnim.enterAnim)
            builder.setExitAnim(applyTransitionAnim.exitAnim)
            builder.setPopEnterAnim(applyTransitionAnim.popEnterAnim)
            builder.setPopExitAnim(applyTransitionAnim.popExitAnim)
        }
        navController.navigate(destination, builder.build())
    }

    override fun getCurrentDestinationRoute(): String = navController.currentDestination?.route.orEmpty()

    override fun popBackStack(destination: String, inclusive: Boolean) {
        navController.popBackStack(destination, inclusive)
    }
}
