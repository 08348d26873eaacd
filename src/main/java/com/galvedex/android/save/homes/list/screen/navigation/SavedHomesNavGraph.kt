/*
 * Hosts the saved-homes navigation graph with three destinations: the list, a selection screen and
 * a named collection screen. The caller's NavHostController is handed to the
 * SavedHomesNavController wrapper. A destination listener tells the list view model to fully
 * refresh whenever the user returns from a collection. The list reads the view model's state and
 * sends its events back to it. The selection screen takes pending data held by the controller
 * implementation, and the collection screen takes its name and shared flag from route arguments.
 */
package com.galvedex.android.save.homes.list.screen.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.galvedex.android.save.homes.compare.SavedHomesCompareProvider
import com.galvedex.android.save.homes.framework.screen.SavedHomesScrollingModulesListProvider
import com.galvedex.android.save.homes.list.collection.screen.SavedHomesCollectionScreenProvider
import com.galvedex.android.save.homes.list.collection.state.SavedHomesCollectionScreenState
import com.galvedex.android.save.homes.list.event.SavedHomesListEvent
import com.galvedex.android.save.homes.list.navigation.SavedHomesNavController
import com.galvedex.android.save.homes.list.navigation.SavedHomesNavControllerImpl
import com.galvedex.android.save.homes.list.screen.SavedHomeListScreenComponent
import com.galvedex.android.save.homes.list.viewmodel.SavedHomesListViewModel
import com.galvedex.android.save.homes.top.app.bar.screen.SavedHomesTopAppBarModuleType

@Composable
fun SavedHomesNavGraph(
    topAppBarModuleType: SavedHomesTopAppBarModuleType,
    compareProvider: SavedHomesCompareProvider,
    collectionScreenProvider: SavedHomesCollectionScreenProvider,
    scrollingModulesListProvider: SavedHomesScrollingModulesListProvider,
    savedHomesNavController: SavedHomesNavController,
    viewModel: SavedHomesListViewModel,
    navController: NavHostController = rememberNavController()
) {
    // Set the navController in our SavedHomesNavController
    savedHomesNavController.setNavController(navController)

    // Listen to destination changes to refresh when returning from the collection screen
    DisposableEffect(navController) {
        // Track previous route to detect when we return to list from the collection screen
        var previousRoute: String? = null

        // previousRoute lives inside the effect, so it starts at null whenever the effect restarts
        // for a new navController, and the first destination reported never triggers a refresh.
        val listener = NavController.OnDestinationChangedListener { _, destination, _ ->
            val currentRoute = destination.route

            // Detect return to list view:
            // 1. We're on the SavedHomesListRoute (Kotlin Serialization)
            // 2. Previous route was a collection screen
            if (currentRoute == SavedHomesListRoute::class.qualifiedName &&
                previousRoute?.contains("saved_homes_collection/{name}/{isShared}") == true) {
                // For example, moving from saved_homes_collection/{name}/{isShared} to the list
                // sends one full refresh. Moving from the selection route to the list sends none.
                viewModel.onSavedHomesListEvent(SavedHomesListEvent.OnFullRefreshWithCollection)
            }

            // This is recorded after the check so the comparison above sees the destination being
            // left, not the one just entered.
            previousRoute = currentRoute
        }

        navController.addOnDestinationChangedListener(listener)

        onDispose {
            // Removing the listener on dispose stops a discarded composition or controller from
            // still sending refresh events to the view model.
            navController.removeOnDestinationChangedListener(listener)
        }
    }

    NavHost(
        navController = navController,
        startDestination = SavedHomesListRoute
    ) {
        composable<SavedHomesListRoute> {
            // collectAsStateWithLifecycle pauses collection while the lifecycle is below STARTED,
            // and each new state recomposes the list screen.
            val state by viewModel.viewState.collectAsStateWithLifecycle()

            SavedHomeListScreenComponent(
                viewState = state,
                topAppBarModuleType = topAppBarModuleType,
                onSavedHomesListEvent = viewModel::onSavedHomesListEvent
            )
        }

        composable<SavedHomesSelectionRoute> {
            // Get the mappable items from the pending navigation
            val navControllerImpl = savedHomesNavController as? SavedHomesNavControllerImpl
            // The selection route carries no arguments and its data comes from the controller
            // implementation. With any other SavedHomesNavController the cast yields null, so the
            // screen gets an empty list and a false shared flag.
            val mappableItems = navControllerImpl?.pendingNavigation?.mappableItems
            val isFromSharedCollection = navControllerImpl?.pendingNavigation?.isFromSharedCollection

            compareProvider.GetSavedHomesSelectionScreen(
                modifier = Modifier,
                mappableItems = mappableItems ?: emptyList(),
                onBack = {
                    // Clear the pending mappable items when going back
                    navControllerImpl?.clearPendingMappableItems()
                    navController.popBackStack()
                },
                isFromSharedCollection = isFromSharedCollection ?: false,
            )
        }

        // This route pattern must stay identical to the string the listener checks, or returning
        // from a collection will not refresh the list. For example,
        // saved_homes_collection/Weekend/true yields name Weekend and isShared true.
        composable(
            route = "saved_homes_collection/{name}/{isShared}",
            arguments = listOf(
                navArgument("name") { type = NavType.StringType },
                navArgument("isShared") { type = NavType.BoolType }
            )
        ) { backStackEntry ->
            val name = backStackEntry.arguments?.getString("name")
                ?: throw IllegalStateException("name is required")
            val isShared = backStackEntry.arguments?.getBoolean("isShared")
                ?: throw IllegalStateException("isShared is required")

            val collectionScreenState =
                SavedHomesCollectionScreenState(name = name, isShared = isShared)
            // navigateUp goes back to the list, which makes the listener above send the full
            // refresh.
            collectionScreenProvider.GetSavedHomesCollectionScreen(
                modifier = Modifier,
                scrollingModulesListProvider = scrollingModulesListProvider,
                savedHomesCollectionScreenState = collectionScreenState,
                onBack = { navController.navigateUp() })
        }
    }
}
