/*
 * Shows the unit picker as a standalone hub module driven by a BdpUdp state result. Unlike
 * UdpHubContainerProvider, it has no update manager, so a selection made here is not stored
 * anywhere.
 */
package com.galvedex.android.bdp.udp.ui.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.bdp.udp.ui.state.BdpUdpState
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult

/**
 * Module that shows the unit picker in the Hub Container.
 */
class UdpHubModule(
    private val stateResult: HdpUiStateResult<BdpUdpState>,
) : HdpModuleType {
    /**
     * A fixed key, "udp_hub", that the module framework receives as this module's trigger object.
     */
    override val triggerObject: String
        get() = "udp_hub"

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        partialViewEndPadding: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit,
    ) {
        // Only the Success case can draw a picker; Loading calls UdpHubLoading, and Error emits
        // nothing.
        when (val state = stateResult) {
            is HdpUiStateResult.Loading -> {
                UdpHubLoading()
            }

            is HdpUiStateResult.Success -> {
                // The empty callback drops the selected zpid, and nothing is drawn when
                // unitPickerProvider is null.
                state.uiState.unitPickerProvider?.BuildUnitPicker(
                    modifier = modifier,
                    onUserEvent = eventHandler,
                    onUdpZpidUpdate = {},
                )
            }

            is HdpUiStateResult.Error -> {
            }
        }
    }

    @Composable
    private fun UdpHubLoading() {
    }
}
