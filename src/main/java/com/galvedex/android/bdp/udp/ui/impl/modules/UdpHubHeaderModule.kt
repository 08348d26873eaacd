/*
 * Shows the hub header for the unit the update manager currently points at. It looks up that
 * unit's header state in the shared BdpUdpState, and only when an entry exists does it report
 * OnUdpOpened, draw the header and add a spacer below it. When no entry matches the zpid, nothing
 * is drawn and no event is sent.
 */
package com.galvedex.android.bdp.udp.ui.impl.modules

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier

import com.galvedex.android.bdp.events.OnUdpOpened
import com.galvedex.android.bdp.udp.ui.UdpUpdateManager
import com.galvedex.android.bdp.udp.ui.impl.compose.UdpHubHeader
import com.galvedex.android.bdp.udp.ui.state.BdpUdpState
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

internal class UdpHubHeaderModule(
    private val state: BdpUdpState,
    private val udpUpdateManager: UdpUpdateManager,
) : HdpModuleType {

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        updateCachedBottomSheetSize: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit,
    ) {
        // A floor plan without a zpid never gets an entry in this map, so the header is missing
        // for such a unit.
        val udpHubHeaderState = state.udpHubHeaderStateMap[udpUpdateManager.zpid]
        udpHubHeaderState?.let {
            // Reports the unit page as opened whenever the header state changes
            LaunchedEffect(it) {
                // The effect is keyed on the state object, so a plain recomposition with an equal
                // state does not report again.
                eventHandler(OnUdpOpened)
            }
            UdpHubHeader(state = it, modifier = modifier)
            // The spacer reuses the caller's modifier, so any size or padding in it also applies
            // here before the height is added.
            Spacer(modifier = modifier.height(Constellation.size.spacing.loose))
        }
    }
}
