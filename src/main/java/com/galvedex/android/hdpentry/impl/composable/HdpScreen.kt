/*
 * Turns the view model's HdpViewState into UI through one private host. The NewDataLoaded branch
 * takes the layout type and screen provider from the view model's variant plugin, and the Result
 * branch takes them from the state itself. Both then go through HdpRootNavHost, which reports the
 * layout to the view model and builds a NavHost on the root controller whose start destination
 * draws the root layout with the spoke controller.
 */
package com.galvedex.android.hdpentry.impl.composable

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.galvedex.android.compose.common.CenteredLoadingIndicator
import com.galvedex.android.hdp.framework.ui.HdpScreenProvider
import com.galvedex.android.hdp.framework.ui.state.HdpLayoutType
import com.galvedex.android.hdpentry.data.HdpViewState
import com.galvedex.android.hdpentry.impl.viewmodel.HdpComposeViewModel
import com.galvedex.android.re.ui.pub.R

/**
 * Draws the listing page from the view model's state: a spinner while loading, then the matched
 * variant plugin's screen provider hosted in the root NavHost. Without a plugin there is nothing
 * to draw and the load failure snackbar is requested.
 */
@Composable
internal fun HdpScreen(
    viewModel: HdpComposeViewModel,
    rootNavController: NavHostController,
    spokeNavController: NavHostController,
) {
    when (val viewState = viewModel.hdpViewState.collectAsStateWithLifecycle().value) {
        is HdpViewState.Loading -> {
            // This runs in the composition body, so the view model hears of it on each
            // recomposition of the loading branch.
            viewModel.onHdpLoadingScreenDisplay()
            CenteredLoadingIndicator()
        }

        is HdpViewState.NewDataLoaded -> {
            val plugin = viewModel.hdpVariantPlugin
            if (plugin == null) {
                // This branch draws nothing, so the snackbar is its only visible result.
                viewModel.showLoadFailureSnackbar(R.string.home_details_error_no_data)
            } else {
                HdpRootNavHost(plugin.hdpLayoutType, plugin.hdpScreenProvider, viewModel, rootNavController, spokeNavController)
            }
        }

        is HdpViewState.Result -> {
            HdpRootNavHost(
                viewState.state.layoutType,
                viewState.state.screenProvider,
                viewModel,
                rootNavController,
                spokeNavController,
            )
        }
    }
}

@Composable
private fun HdpRootNavHost(
    layoutType: HdpLayoutType,
    screenProvider: HdpScreenProvider,
    viewModel: HdpComposeViewModel,
    rootNavController: NavHostController,
    spokeNavController: NavHostController,
) {
    viewModel.onHdpVariantScreenLayoutDisplay(layoutType)
    NavHost(
        navController = rootNavController,
        startDestination = "hdp.root",
    ) {
        composable("hdp.root") {
            screenProvider.RootHdpLayout(spokeNavController = spokeNavController)
        }
        // The provider's destinations join the graph that starts at "hdp.root", so its screens are
        // reached through rootNavController.
        screenProvider.addNavigationDestinations(this, rootNavController)
    }
}
