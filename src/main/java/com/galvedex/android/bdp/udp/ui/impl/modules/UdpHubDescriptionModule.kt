/*
 * Renders one card that gathers amenities, description and lease-term content for the listing
 * keyed by udpUpdateManager.zpid, each taken from its own map in the shared state. Any subset of
 * the three may be present and only those are drawn, always in that fixed order inside a padded,
 * tightly spaced column. A loose spacer follows the card.
 */
package com.galvedex.android.bdp.udp.ui.impl.modules

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galvedex.android.bdp.udp.ui.UdpUpdateManager
import com.galvedex.android.bdp.udp.ui.impl.compose.UdpAmenities
import com.galvedex.android.bdp.udp.ui.impl.compose.UdpBody
import com.galvedex.android.bdp.udp.ui.impl.compose.UdpCard
import com.galvedex.android.bdp.udp.ui.impl.compose.cardPadding
import com.galvedex.android.bdp.udp.ui.state.BdpUdpState
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

class UdpHubDescriptionModule(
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
        // Reading zpid once keeps all three lookups on the same listing key.
        val zpid = udpUpdateManager.zpid
        val udpAmenitiesState = state.udpAmenitiesStateMap[zpid]
        val udpDescriptionState = state.udpDescriptionStateMap[zpid]
        val udpLeasingInfoState = state.udpLeaseTermStateMap[zpid]
        // Only all-null skips the module, spacer included; for example, a description entry alone
        // still yields a card holding just that body.
        if (udpAmenitiesState == null && udpDescriptionState == null && udpLeasingInfoState == null) return
        UdpCard(modifier) {
            Column(
                modifier = Modifier.cardPadding(),
                verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tight),
                horizontalAlignment = Alignment.Start
            ) {
                // The copies clear the title fields so these entries appear inside the shared card
                // without their own headings.
                udpAmenitiesState?.let { UdpAmenities(it.copy(title = null)) }
                udpDescriptionState?.let { UdpBody(it.copy(titleId = null)) }
                // Lease terms reuse the body composable, but the copy switches them to bold body
                // text to set them apart from the description.
                udpLeasingInfoState?.let {
                    UdpBody(
                        state = it.copy(bodyTextStyle = Constellation.textStyle.bodyBold)
                    )
                }
            }
        }
        // The spacer sits outside the card and uses the caller's modifier, as in the availability
        // module.
        Spacer(modifier = modifier.height(Constellation.size.spacing.loose))
    }
}
