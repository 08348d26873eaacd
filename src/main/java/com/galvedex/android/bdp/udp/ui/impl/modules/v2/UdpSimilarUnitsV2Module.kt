/*
 * Renders the similar-units card for the current zpid as one module, looking up that zpid in the
 * shared state's similar-units map on each composition. With no entry the module emits nothing.
 * Otherwise the state and the module's event handler go into a padded card, followed by a loose
 * spacer.
 */
package com.galvedex.android.bdp.udp.ui.impl.modules.v2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.bdp.udp.ui.UdpUpdateManager
import com.galvedex.android.bdp.udp.ui.impl.compose.UdpCard
import com.galvedex.android.bdp.udp.ui.impl.compose.cardPadding
import com.galvedex.android.bdp.udp.ui.impl.compose.v2.UdpSimilarUnitsV2
import com.galvedex.android.bdp.udp.ui.state.BdpUdpState
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

class UdpSimilarUnitsV2Module(
    private val state: BdpUdpState,
    private val udpUpdateManager: UdpUpdateManager
) : HdpModuleType {
    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onVisibleRangeChanged: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit
    ) {
        val zpid = udpUpdateManager.zpid

        val similarUnitsState = state.udpSimilarUnitsStateMap[zpid]

        // This early return exits before both the card and the spacer, so an absent entry leaves
        // no empty gap.
        similarUnitsState ?: return

        UdpCard(modifier = modifier) {
            // Padding is built from a fresh Modifier, so the caller's modifier applies only to the
            // outer card and the spacer below it.
            UdpSimilarUnitsV2(similarUnitsState, modifier = Modifier.cardPadding(), eventHandler)
        }

        Spacer(modifier = modifier.height(Constellation.size.spacing.loose))
    }
}
