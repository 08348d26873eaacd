/*
 * Renders the media section for the listing whose zpid the update manager currently holds, as one
 * module of the module framework. Each composition reads that zpid, looks it up in the shared
 * state's media map, and draws the vertical media view followed by a loose spacer.
 */
package com.galvedex.android.bdp.udp.ui.impl.modules

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.bdp.udp.ui.UdpUpdateManager
import com.galvedex.android.bdp.udp.ui.impl.compose.UdpMediaVertical
import com.galvedex.android.bdp.udp.ui.state.BdpUdpState
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

class UdpMediaModuleImpl(
    private val state: BdpUdpState,
    private val udpUpdateManager: UdpUpdateManager,
) : HdpModuleType {
    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onIndexChanged: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit
    ) {
        val zpid = udpUpdateManager.zpid
        val mediaState = state.udpMediaStateMap[zpid]
        // The spacer sits inside the let, so when the map has no media entry for this zpid,
        // nothing at all is emitted, not even the gap.
        mediaState?.let {
            UdpMediaVertical(state = it, zpid = zpid, modifier = modifier, eventHandler = eventHandler)
            Spacer(modifier = modifier.height(Constellation.size.spacing.loose))
        }
    }
}
