/*
 * Renders the home details screen from the view model's state flow. It shows a spinner while
 * loading. Once a result arrives, it looks up the screen provider registered for that result's
 * layout class and hosts it in a NavHost. The provider supplies the root layout and adds its own
 * routes to the same graph. If no provider is registered, a failure snackbar is requested and
 * nothing is drawn.
 */
package com.galvedex.android.re.ui.compose.hdp

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable

import com.galvedex.android.compose.common.CenteredLoadingIndicator
import com.galvedex.android.re.ui.compose.hdp.state.HdpViewState
import com.galvedex.android.re.ui.homedetailsscreen.HdpComposeViewModel
import com.galvedex.android.re.ui.pub.R

@Composable
internal fun HdpScreen(
    viewModel: HdpComposeViewModel,
    rootNavController: NavHostController,
    spokeNavController: NavHostController
) {
    // Collection stops while the lifecycle is below STARTED, so state changes are only observed
    // while the screen is visible.
    val resultState = viewModel.hdpViewState.collectAsStateWithLifecycle().value

    when (resultState) {
        is HdpViewState.Loading -> {
            // Called from composition, so it runs every time this branch recomposes, not once per
            // load.
            viewModel.onHdpLoadingScreenDisplay()
            CenteredLoadingIndicator()
        }

        is HdpViewState.Result -> {
            val layoutType = resultState.state.layoutType
            viewModel.onHdpVariantScreenLayoutDisplay(layoutType)
            // Providers are keyed by the layout's runtime class, so every concrete layout type
            // needs its own entry.
            val screenProvider = viewModel.hdpScreenProviders[layoutType::class.java]
            if (screenProvider == null) {
                viewModel.showLoadFailureSnackbar(R.string.home_details_error_no_data)
            } else {
                NavHost(
                    navController = rootNavController,
                    startDestination = "hdp.root"
                ) {
                    // This route must match startDestination above, or NavHost has no start
                    // screen.
                    composable("hdp.root") {
                        screenProvider.RootHdpLayout(
                            spokeNavController = spokeNavController
                        )
                    }
                    // Providers register extra destinations on this builder, reachable through
                    // rootNavController.
                    screenProvider.addNavigationDestinations(this, rootNavController)
                }
            }
        }
    }
}
