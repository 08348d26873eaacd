/*
 * Renders the availability section for the listing keyed by udpUpdateManager.zpid, read from the
 * shared state's availability map. When an entry exists, its content is followed by a loose-sized
 * spacer; when none exists, nothing is emitted.
 */
package com.galvedex.android.bdp.udp.ui.impl.modules

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.bdp.udp.ui.UdpUpdateManager
import com.galvedex.android.bdp.udp.ui.impl.compose.UdpAvailabilities
import com.galvedex.android.bdp.udp.ui.state.BdpUdpState
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

class UdpAvailabilityModule(
    private val state: BdpUdpState,
    private val udpUpdateManager: UdpUpdateManager,
) : HdpModuleType {
    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onScroll: ((viewPortTop: Int, viewPortBottom: Int) -> Unit)?,
        onModuleExpanded: (offset: Int) -> Unit,
    ) {
        // A missing key yields null and the let block is skipped, so neither the availability
        // content nor its spacer takes up space.
        state.udpAvailabilityStateMap[udpUpdateManager.zpid]
            ?.let {
                UdpAvailabilities(it, modifier)
                // The spacer chains a height onto the caller's modifier, so any other sizing or
                // padding in that modifier applies to the gap too.
                Spacer(modifier = modifier.height(Constellation.size.spacing.loose))
            }
    }
}
