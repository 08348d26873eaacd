/*
 * Shows the hub header for the listing whose zpid udpUpdateManager currently holds, taking its
 * state from BdpUdpState.udpHubHeaderV2StateMap. If that zpid has no entry, nothing is composed,
 * neither the effect nor the spacer.
 */
package com.galvedex.android.bdp.udp.ui.impl.modules

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import com.galvedex.android.bdp.udp.ui.UdpUpdateManager
import com.galvedex.android.bdp.udp.ui.impl.compose.v2.UdpHubHeaderV2
import com.galvedex.android.bdp.udp.ui.state.BdpUdpState
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

class UdpHubHeaderV2Module(
    private val state: BdpUdpState,
    private val udpUpdateManager: UdpUpdateManager,
) : HdpModuleType {
    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        setHideCandyBar: ((topPadding: Int, fabBottomPadding: Int) -> Unit)?,
        onModuleExpanded: (pos: Int) -> Unit,
    ) {
        state.udpHubHeaderV2StateMap[udpUpdateManager.zpid]?.let {
            // Keyed on the looked-up header state, so the effect from udpHubHeaderV2Effect is
            // cancelled and started again whenever a state that is not equal to the previous one
            // is composed for the zpid.
            LaunchedEffect(
                it,
                udpHubHeaderV2Effect(eventHandler),
            )
            UdpHubHeaderV2(
                state = it,
                eventHandler = eventHandler,
                modifier = modifier,
            )
            // Adds loose spacing below the header. It is built on the same modifier that was
            // passed to UdpHubHeaderV2.
            Spacer(modifier = modifier.height(Constellation.size.spacing.loose))
        }
    }
}
