/*
 * Renders the rental data chip for one state result and chooses its output by the result's
 * variant. On Success it chains the base modifier with the data chip modifier, adds the default
 * test tag, and passes the uiState, expansion state, contact status provider and event handler to
 * RentalDatachip. Loading defers to RentalDatachipLoading, and Error draws nothing, so content
 * appears only on success.
 */
package com.galvedex.android.rentalhdp.datachip.ui.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpDataChipModuleType
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.rentalhdp.contactstatus.ui.RentalContactStatusProvider
import com.galvedex.android.rentalhdp.datachip.ui.RentalDatachipState

/**
 * stateResult is fixed at construction, so showing a different state needs a new module instance.
 */
class RentalDatachipModule(
    private val stateResult: HdpUiStateResult<RentalDatachipState>,
    private val contactStatusProvider: RentalContactStatusProvider,
) : HdpModuleType, HdpDataChipModuleType {

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        dataChipModifier: Modifier,
        onSizeChanged: ((x: Int, y: Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit,
        margin: (() -> Float)?,
    ) {
        when (stateResult) {
            is HdpUiStateResult.Success -> {
                // The local shadows the parameter; the order puts the caller's modifier first,
                // then the data chip modifier, and the test tag last.
                val modifier = modifier.then(dataChipModifier).defaultTestTag()
                RentalDatachip(
                    state = stateResult.uiState,
                    expansionState = expansionState,
                    contactStatusProvider = contactStatusProvider,
                    modifier = modifier,
                    eventHandler = eventHandler
                )
            }

            is HdpUiStateResult.Loading -> RentalDatachipLoading()

            // Nothing is rendered for an error state
            is HdpUiStateResult.Error -> Unit
        }
    }

    @Composable
    private fun RentalDatachipLoading() {

    }
}
