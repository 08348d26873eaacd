/*
 * Renders the version-two unit picker. A ViewModel from the supplied factory is seeded with the
 * held state, and its view state is collected into the BdpUnitPickerV2 composable. Unit clicks and
 * user events go to the caller's callbacks, while internal events go back into the ViewModel.
 */
package com.galvedex.android.bdp.unitpicker.ui.impl.v2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.galvedex.android.bdp.unitpicker.ui.BdpUnitPickerState
import com.galvedex.android.bdp.unitpicker.ui.impl.compose.v2.BdpUnitPickerV2
import com.galvedex.android.bdp.unitpicker.ui.impl.compose.v2.BdpUnitPickerViewModel
import com.galvedex.android.bdp.unitpicker.ui.v2.BdpUnitPickerV2Provider
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * As a data class, two providers with equal state and factory compare equal.
 */
data class BdpUnitPickerV2ProviderImpl(
    private val bdpUnitPickerState: BdpUnitPickerState,
    private val viewModelFactory: ViewModelProvider.Factory
) : BdpUnitPickerV2Provider {

    @Composable
    override fun BuildUnitPicker(
        modifier: Modifier,
        eventHandler: (HdpUserEvent) -> Unit,
        onUnitClick: (String) -> Unit
    ) {
        // viewModel() returns the same instance across recompositions for the current
        // ViewModelStoreOwner, so the factory is used only when no instance exists yet.
        val viewModel: BdpUnitPickerViewModel = viewModel(factory = viewModelFactory)
        // Keyed on the state, the effect reruns only when an unequal state arrives, not on every
        // recomposition.
        LaunchedEffect(bdpUnitPickerState) {
            viewModel.setInitialState(bdpUnitPickerState)
        }
        // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, and
        // reading value recomposes the picker on each new view state.
        BdpUnitPickerV2(
            viewState = viewModel.viewState.collectAsStateWithLifecycle().value,
            modifier = modifier,
            eventHandler = eventHandler,
            internalEventHandler = {
                viewModel.sendEvent(it)
            },
            onEvent = onUnitClick,
        )
    }
}
