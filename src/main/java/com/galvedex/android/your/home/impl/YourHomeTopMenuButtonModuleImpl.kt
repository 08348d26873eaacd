/*
 * Supplies the app-scoped binding for the top menu button module, which draws a button whose look
 * follows view-model state. Inside a themed surface, the composable gets a view model through
 * Tangle and collects its state flow in a lifecycle-aware way. It starts the view model once, then
 * passes the latest state and the caller's click callback to the button. Each new state value from
 * the view model recomposes the button.
 */
package com.galvedex.android.your.home.impl

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.your.home.impl.model.YourHomeViewModel
import com.galvedex.android.your.home.impl.ui.YourHomeTopMenuButton
import com.galvedex.android.your.home.pub.YourHomeTopMenuButtonModule
import javax.inject.Inject
import tangle.viewmodel.compose.tangleViewModel

/**
 * Implementation of [YourHomeTopMenuButtonModule] that provides the top navigation menu button
 * for accessing the Your Home experience.
 *
 * Registered via Anvil dependency injection to provide the compose content for
 * top navigation integration.
 */
@ContributesBinding(AppScope::class)
class YourHomeTopMenuButtonModuleImpl @Inject constructor() : YourHomeTopMenuButtonModule {
    /**
     * Renders the Your Home top menu button inside a themed surface.
     *
     * @param onClick Callback to execute when the button is clicked
     */
    @Composable
    override fun YourHomeComponent(onClick: () -> Unit) {
        // Apply consistent theme wrapper
        ConstellationThemedSurface {
            // Get ViewModel instance with Tangle integration
            val viewModel = tangleViewModel<YourHomeViewModel>()

            // Collect UI state from ViewModel
            val uiState by viewModel.uiState.collectAsStateWithLifecycle()

            // Initialize the ViewModel once per composition
            LaunchedEffect(Unit) {
                // The key is the constant Unit, so recompositions caused by new uiState values do
                // not run this again. It runs again only if the component leaves composition and
                // returns, and its coroutine is cancelled when the component leaves.
                viewModel.initialize()
            }

            // Render the top menu button with current state
            YourHomeTopMenuButton(
                uiState,
                onClick
            )
        }
    }
}
