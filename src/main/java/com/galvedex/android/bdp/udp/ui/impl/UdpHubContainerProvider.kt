/*
 * Renders the BdpUdp unit picker inside the hub container and routes every zpid the picker reports
 * into the injected UdpUpdateManager, so other code can read the current selection from that
 * shared manager. The state result decides whether anything is drawn. The refresh flag picks
 * between the two picker providers on the success state. As a data class, two instances compare
 * equal when their state, flag and manager are equal.
 */
package com.galvedex.android.bdp.udp.ui.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.bdp.udp.ui.UdpUpdateManager
import com.galvedex.android.bdp.udp.ui.state.BdpUdpState
import com.galvedex.android.hdp.framework.ui.HdpHubContainerExpansionLinkType
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpHubContainerProvider
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult

internal data class UdpHubContainerProvider(
    private val stateResult: HdpUiStateResult<BdpUdpState>,
    private val isUnitPickerRefreshEnabled: Boolean,
    private val udpUpdateManager: UdpUpdateManager,
) : HdpHubContainerProvider {
    @Composable
    override fun GetComposable(
        modifier: Modifier,
        dataChipModifier: Modifier,
        type: HdpHubContainerExpansionLinkType?,
        eventHandler: (HdpUserEvent) -> Unit,
        toolBoxChipsModifier: (@Composable () -> Unit)?,
        content: @Composable () -> Unit,
    ) {
        // Binding the result to a local val lets Kotlin smart-cast it to Success so uiState can be
        // read; Loading and Error draw nothing here.
        when (val state = stateResult) {
            is HdpUiStateResult.Loading -> {
            }

            is HdpUiStateResult.Success -> {
                with(state.uiState) {
                    // The original provider takes precedence over the refresh flag: with flag true
                    // and both providers set, this branch runs and unitPickerV2Provider is
                    // ignored.
                    if (unitPickerProvider != null) {
                        unitPickerProvider?.BuildUnitPicker(
                            modifier = modifier,
                            onUserEvent = eventHandler,
                            onUdpZpidUpdate = { zpid -> udpUpdateManager.updateZpid(zpid) },
                        )
                    } else if (isUnitPickerRefreshEnabled) {
                        // Reached only when unitPickerProvider is null and the flag is true; the
                        // V2 picker reports its selection through onStringEvent, and that string
                        // is stored as the zpid.
                        unitPickerV2Provider?.BuildUnitPicker(
                            modifier = modifier,
                            onUserEvent = eventHandler,
                            onStringEvent = { zpid -> udpUpdateManager.updateZpid(zpid) },
                        )
                    } else {
                        unitPickerProvider?.BuildUnitPicker(
                            modifier = modifier,
                            onUserEvent = eventHandler,
                            onUdpZpidUpdate = { zpid -> udpUpdateManager.updateZpid(zpid) },
                        )
                    }
                }
            }

            is HdpUiStateResult.Error -> {
            }
        }
    }
}
