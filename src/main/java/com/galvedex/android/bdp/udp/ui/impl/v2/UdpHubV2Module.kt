package com.galvedex.android.bdp.udp.ui.impl.v2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import com.galvedex.android.bdp.udp.ui.state.BdpUdpState
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult

/**
 * Hub module that shows the unit picker header once the UDP state has loaded.
 */
internal class UdpHubV2Module(private val stateResult: HdpUiStateResult<BdpUdpState>) : HdpModuleType {

    override val triggerObject: String = "udp_hub"

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onValueChanged: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit,
    ) {
        // Only Success produces UI. Loading and Error both emit nothing, so the hub takes no space
        // until the state has loaded.
        when (stateResult) {
            is HdpUiStateResult.Loading -> UdpHubLoading()
            is HdpUiStateResult.Error -> {}
            is HdpUiStateResult.Success -> {
                // A null picker provider draws nothing, so a loaded state without a picker leaves
                // the hub empty instead of failing. Zpid updates are dropped, as in UdpHubModule.
                stateResult.uiState.unitPickerV2Provider?.BuildUnitPicker(
                    modifier = modifier,
                    onUserEvent = eventHandler,
                    onStringEvent = {},
                )
            }
        }
    }

    @Composable
    private fun UdpHubLoading() {
        // no-op
    }

    @Composable
    override fun getHdpUiModuleMargin(): Dp {
        return Constellation.size.spacing.none
    }
}
