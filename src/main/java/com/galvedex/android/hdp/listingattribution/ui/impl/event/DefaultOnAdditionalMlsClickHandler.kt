/*
 * Handles a click on an additional MLS entry by asking the HDP view model to open a new HDP screen
 * for the current mappable item, carrying the clicked entry's ssid. Anvil adds this handler to a
 * multibound set in the compose view model scope; handle may receive any HdpUserEvent but acts
 * only on OnAdditionalMlsClick.
 */
package com.galvedex.android.hdp.listingattribution.ui.impl.event

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.eventhandler.DefaultHdpUserEventHandler
import com.galvedex.android.hdp.framework.ui.LaunchHdp
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.listingattribution.ui.event.OnAdditionalMlsClick
import com.galvedex.android.hdp.mappable.MappableItemRepository
import com.galvedex.android.hdp.shareddata.HdpEventSharedDataFlows
import javax.inject.Inject

@ContributesMultibinding(scope = AnvilHdpComposeViewModelScope::class)
class DefaultOnAdditionalMlsClickHandler @Inject constructor(
    private val hdpEventSharedDataFlows: HdpEventSharedDataFlows,
    private val mappableItemRepository: MappableItemRepository
) : DefaultHdpUserEventHandler {
    override suspend fun handle(event: HdpUserEvent) {
        (event as? OnAdditionalMlsClick)?.let {
            // If the repository holds no mappable item, return@let leaves before any event state
            // is added, so the click does nothing.
            hdpEventSharedDataFlows.addHdpViewModelEventState(
                LaunchHdp(
                    mappableItemId = mappableItemRepository.mappableItem?.id ?: return@let,
                    ssid = it.ssid
                )
            )
        }
    }
}
