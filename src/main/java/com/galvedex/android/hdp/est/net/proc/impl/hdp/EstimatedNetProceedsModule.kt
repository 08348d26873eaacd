/*
 * Renders the estimated net proceeds screen as a module whose ViewModel lives in the composition's
 * ViewModelStoreOwner. On each composition GetComposable derives a key from the hash of the
 * state's data and remembers a factory for that key. It then picks creation extras from the owner
 * and asks viewModel() for the instance stored under that key. The store reuses that instance
 * across recompositions, and only the screen receives it.
 */
package com.galvedex.android.hdp.est.net.proc.impl.hdp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

import com.galvedex.android.hdp.est.net.proc.impl.view.EstimatedNetProceedsViewModel
import com.galvedex.android.hdp.est.net.proc.impl.view.components.EstimatedNetProceedsScreen
import com.galvedex.android.hdp.est.net.proc.hdp.EstimatedNetProceedsModuleState
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

/**
 * Holds the module state and the injected ViewModel factory, which are read only when the
 * composable builds its ViewModel.
 */
class EstimatedNetProceedsModule(
    private val moduleState: EstimatedNetProceedsModuleState,
    private val viewModelFactory: EstimatedNetProceedsViewModel.Factory,
) : HdpModuleType {

    override val moduleTypeName = "EstimatedNetProceedsModule"

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onAction: ((actionId: Int, interactionTimestamp: Int) -> Unit)?,
        onModuleExpanded: (interactionTimestamp: Int) -> Unit,
    ) {
        // Gives each property's data its own ViewModel in the shared store.
        val viewModelKey = "estimated_net_proceeds_${moduleState.data.hashCode()}"

        // The data is captured when a key first appears, so a later state with the same key
        // never reaches viewModelFactory.create.
        val factory = rememberFactory(viewModelKey, moduleState)

        // The nearest provider in the composition supplies the store, so it decides how long the
        // ViewModel lives.
        val owner = LocalViewModelStoreOwner.current

        // Owners with a default factory supply their own creation extras, and any other owner gets
        // CreationExtras.Empty; the initializer below builds the ViewModel from state.data alone
        // either way.
        val extras = if (owner != null) {
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        } else {
            // Without an owner there is no store to hold the ViewModel, so composition stops here.
            throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        }

        EstimatedNetProceedsScreen(
            viewModel = viewModel<EstimatedNetProceedsViewModel>(
                viewModelStoreOwner = owner,
                key = viewModelKey,
                factory = factory,
                extras = extras,
            ),
            modifier = modifier,
        )
    }

    // The factory is only recreated when the key changes
    @Composable
    private fun rememberFactory(
        key: String,
        state: EstimatedNetProceedsModuleState,
    ): ViewModelProvider.Factory = remember(key) {
        // viewModel() calls this factory only when the store has nothing under the key, and the
        // initializer hands the captured data to the injected factory.
        viewModelFactory {
            initializer { viewModelFactory.create(state.data) }
        }
    }
}
