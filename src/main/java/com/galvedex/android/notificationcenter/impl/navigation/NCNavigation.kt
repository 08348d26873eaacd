/*
 * Builds the notification center's navigation graph: a home screen, a detail screen and three
 * bottom-sheet dialogs, each registered under a route from NCRoutes. Callers move between them
 * through the NavController extensions below, which fill a route's parameters through routeParams.
 * The graph reads those values back as string arguments declared by navArguments and turns them
 * into NCCategory or NotificationChannel values with valueOf. Each destination gets its view model
 * from tangleViewModel, and every dialog closes itself by popping the back stack.
 */
package com.galvedex.android.notificationcenter.impl.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.galvedex.android.notificationcenter.impl.detail.NCDetailViewModel
import com.galvedex.android.notificationcenter.impl.detail.compose.NCDetailScreen
import com.galvedex.android.notificationcenter.impl.home.NCHomeViewModel
import com.galvedex.android.notificationcenter.impl.home.compose.NCHomeScreen
import com.galvedex.android.notificationcenter.impl.optout.NCBeforeOptOutViewModel
import com.galvedex.android.notificationcenter.impl.optout.compose.NCBeforeOptOutBottomSheet
import com.galvedex.android.notificationcenter.impl.options.NCOptionsBottomSheet
import com.galvedex.android.notificationcenter.impl.options.NCOptionsViewModel
import com.galvedex.android.notifications.data.model.NotificationChannel
import tangle.viewmodel.compose.tangleViewModel

@Composable
fun NCNavigation(
    navController: NavHostController = rememberNavController()
) {
    NavHost(navController, startDestination = NCRoutes.Home.route) {
        // Home fades on forward navigation but slides in from the end edge when it is popped back
        // to, matching the direction Detail slides out on pop.
        composable(
            route = NCRoutes.Home.route,
            enterTransition = { fadeIn(animationSpec = tween(300)) },
            exitTransition = { fadeOut(animationSpec = tween(300)) },
            popEnterTransition = { slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.End, tween(300)) }
        ) {
            val nchViewModel : NCHomeViewModel = tangleViewModel()
            NCHomeScreen(nchViewModel, navController)
        }

        // Detail slides in from the start edge and, on pop, out toward the end edge; its other
        // transitions are left to the NavHost defaults.
        composable(
            route = NCRoutes.Detail.route,
            arguments = navArguments(NCRoutes.Detail),
            enterTransition = { slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Start, tween(300)) },
            popExitTransition = { slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.End, tween(300)) }
        ) { navBackStackEntry ->
            val nch = navBackStackEntry.arguments?.getString("category") ?: ""
            val ncdViewModel : NCDetailViewModel = tangleViewModel()
            // NCCategory.valueOf needs the exact name of an enum constant, so the category segment
            // of the route must carry that name; a missing argument becomes an empty string, which
            // matches no constant and makes valueOf throw.
            NCDetailScreen(ncdViewModel, NCCategory.valueOf(nch), navController)
        }

        dialog(
            route = NCRoutes.SectionOptions.route,
            arguments = navArguments(NCRoutes.SectionOptions),
        ) { navBackStackEntry ->
            val nch = navBackStackEntry.arguments?.getString("category") ?: ""
            val ncoViewModel : NCOptionsViewModel = tangleViewModel()
            // The same options sheet serves whole sections and single items; an empty item id is
            // what marks this as the section case.
            NCOptionsBottomSheet(navController, ncoViewModel, NCCategory.valueOf(nch), "") { navController.popBackStack() }
        }

        dialog(
            route = NCRoutes.ItemOptions.route,
            arguments = navArguments(NCRoutes.ItemOptions)
        ) { navBackStackEntry ->
            val nch = navBackStackEntry.arguments?.getString("category") ?: ""
            // Falls back to an empty string, the same value the section-options destination
            // passes.
            val itemId = navBackStackEntry.arguments?.getString("item_id") ?: ""
            val ncoViewModel : NCOptionsViewModel = tangleViewModel()
            NCOptionsBottomSheet(navController, ncoViewModel, NCCategory.valueOf(nch), itemId) { navController.popBackStack() }
        }

        dialog(
            route = NCRoutes.BeforeOptOut.route,
            arguments = navArguments(NCRoutes.BeforeOptOut)
        ) { navBackStackEntry ->
            val channel = navBackStackEntry.arguments?.getString("channel") ?: ""
            val ncoViewModel : NCBeforeOptOutViewModel = tangleViewModel()
            // The channel segment must hold the name of a NotificationChannel constant, or valueOf
            // throws.
            NCBeforeOptOutBottomSheet(ncoViewModel, NotificationChannel.valueOf(channel)) { navController.popBackStack() }
        }
    }
}

/**
 * Each helper turns typed values into a concrete route string through routeParams and pushes it;
 * the argument names it fills must match the ones navArguments declares for that route.
 */
fun NavController.goToDetails(category: NCCategory) {
    navigate(NCRoutes.Detail.routeParams(category))
}

fun NavController.showSectionOptions(category: NCCategory) {
    navigate(NCRoutes.SectionOptions.routeParams(category))
}

fun NavController.showItemOptions(category: NCCategory, itemId: String) {
    navigate(NCRoutes.ItemOptions.routeParams(category, itemId))
}

fun NavController.showBeforeOptOut(channel: NotificationChannel) {
    navigate(NCRoutes.BeforeOptOut.routeParams(channel))
}

/**
 * Returns the arguments a route's template declares, all non-nullable strings; for example
 * ItemOptions yields category then item_id, while Home and any other route hit the else branch and
 * get an empty list.
 */
private fun navArguments(route: NCRoutes) : List<NamedNavArgument> {
    val categoryArgument = navArgument("category") {
        nullable = false
        type = NavType.StringType
    }
    val itemIdArgument = navArgument("item_id") {
        nullable = false
        type = NavType.StringType
    }
    val channelArgument = navArgument("channel") {
        nullable = false
        type = NavType.StringType
    }

    return buildList {
        when (route) {
            NCRoutes.Detail -> {
                add(categoryArgument)
            }
            NCRoutes.SectionOptions -> {
                add(categoryArgument)
            }
            NCRoutes.ItemOptions -> {
                add(categoryArgument)
                add(itemIdArgument)
            }
            NCRoutes.BeforeOptOut -> {
                add(channelArgument)
            }
            else -> Unit
        }
    }
}
