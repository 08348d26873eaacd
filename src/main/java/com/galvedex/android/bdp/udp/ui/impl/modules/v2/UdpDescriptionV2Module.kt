/*
 * Renders one description card for the current zpid from three separate states in the shared
 * state: amenities, description and lease term. Any of the three may be missing. The card is drawn
 * whenever at least one exists, and the missing ones are passed on as null.
 */
package com.galvedex.android.bdp.udp.ui.impl.modules.v2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.bdp.udp.ui.UdpUpdateManager
import com.galvedex.android.bdp.udp.ui.impl.compose.UdpCard
import com.galvedex.android.bdp.udp.ui.impl.compose.cardPadding
import com.galvedex.android.bdp.udp.ui.impl.compose.v2.UdpDescriptionV2
import com.galvedex.android.bdp.udp.ui.state.BdpUdpState
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

class UdpDescriptionV2Module(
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

        val amenitiesState = state.udpAmenitiesStateMap[zpid]
        val descriptionState = state.udpDescriptionStateMap[zpid]
        val leaseTermState = state.udpLeaseTermStateMap[zpid]

        // The module is skipped only when all three lookups miss, so no empty card or trailing
        // spacer appears. For example, a zpid with only lease-term data still gets a card.
        if (amenitiesState == null && descriptionState == null && leaseTermState == null) {
            return
        }

        UdpCard(modifier = modifier) {
            // Inner content takes its padding from a fresh Modifier, while the caller's modifier
            // goes only to the card and the spacer.
            UdpDescriptionV2(
                amenitiesState,
                descriptionState,
                leaseTermState,
                modifier = Modifier.cardPadding()
            )
        }

        Spacer(modifier = modifier.height(Constellation.size.spacing.loose))
    }
}
