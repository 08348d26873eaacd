/*
 * Connects the dashboard view model to the composed screen. View state and navigation events are
 * collected with lifecycle awareness. Each navigation event goes to the navigator and is then
 * acknowledged. The content is wrapped in a themed surface whose brand depends on a view-state
 * flag.
 */
package com.galvedex.android.owner.dashboard.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galvedex.android.compose.common.ConstellationThemeBrand
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.owner.dashboard.navigation.OwnerDashboardNavigator
import com.galvedex.android.owner.dashboard.presentation.viewmodel.OwnerDashboardViewModel

@Composable
fun OwnerDashboardScreen(
    fragmentManager: FragmentManager,
    viewModel: OwnerDashboardViewModel,
    navigator: OwnerDashboardNavigator,
    surface: OwnerDashboardSurface,
) {
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    val navigationEvent by viewModel.navigationEvents.collectAsStateWithLifecycle()

    // The effect restarts whenever the collected event changes by equality, and it also runs once
    // for the initial value. NavigationHandled is sent only after navigate returns.
    LaunchedEffect(navigationEvent) {
        navigator.navigate(navigationEvent)
        viewModel.sendEvent(OwnerDashboardViewEvent.NavigationHandled)
    }

    ConstellationThemedSurface(
        brand = if (viewState.isVisualRefreshEnabled) {
            ConstellationThemeBrand.Zillow
        } else {
            ConstellationThemeBrand.Legacy
        },
    ) {
        // Events raised by the content go straight back into the view model.
        OwnerDashboardContent(
            fragmentManager = fragmentManager,
            viewState = viewState,
            surface = surface,
            onEvent = { viewModel.sendEvent(it) },
        )
    }
}
