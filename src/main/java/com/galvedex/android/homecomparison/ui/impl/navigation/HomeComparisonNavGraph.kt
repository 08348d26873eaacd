package com.galvedex.android.homecomparison.ui.impl.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.galvedex.android.homecomparison.impl.compose.HomeComparisonMainScreen
import com.galvedex.android.homecomparison.ui.impl.viewmodel.HomeComparisonViewModel
import com.galvedex.android.homecomparison.ui.navigation.HomeComparisonNavController
import tangle.viewmodel.compose.tangleViewModel

/**
 * Starts on the comparison table and binds navController to homeComparisonNavController.
 */
@Composable
fun HomeComparisonNavGraph(
    homeComparisonNavController: HomeComparisonNavController,
    navController: NavHostController = rememberNavController()
) {
    homeComparisonNavController.setNavController(navController)

    // Taken from the activity (the composition's owner), not from a back stack entry, so it is the
    // activity's view model, reading the zpids from the activity's intent.
    val viewModel: HomeComparisonViewModel = tangleViewModel()

    NavHost(
        navController = navController,
        startDestination = HomeComparisonRoute
    ) {
        composable<HomeComparisonRoute> {
            HomeComparisonMainScreen(viewModel = viewModel)
        }
    }
}
