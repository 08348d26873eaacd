/*
 * Turns a click on a community's available home into a request to open that home's details. handle
 * ignores every other event and needs the mappable item repository to hold an item. It then adds a
 * LaunchHdp state keyed by the event's zpid to the shared event flows.
 */
package com.galvedex.android.cdp.ui.impl.event

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.cdp.ui.event.OnCommunityAvailHomeClick
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.eventhandler.DefaultHdpUserEventHandler
import com.galvedex.android.hdp.framework.ui.LaunchHdp
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.mappable.MappableItemRepository
import com.galvedex.android.hdp.shareddata.HdpEventSharedDataFlows
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import javax.inject.Inject

/** Default handle for [OnCommunityAvailHomeClick]. */
@ContributesMultibinding(AnvilHdpComposeViewModelScope::class)
class DefaultOnCommunityAvailHomeClickHandler @Inject constructor(
    private val hdpEventSharedDataFlows: HdpEventSharedDataFlows,
    private val mappableItemRepository: MappableItemRepository
) : DefaultHdpUserEventHandler {

    override suspend fun handle(event: HdpUserEvent) {
        val castedEvent = event as? OnCommunityAvailHomeClick
        if (castedEvent != null) {
            // With no mappable item the click is dropped: nothing is queued and no error is
            // raised.
            if (mappableItemRepository.mappableItem != null) {
                hdpEventSharedDataFlows.addHdpViewModelEventState(LaunchHdp(HomeMapItemId(castedEvent.zpid)))
            }
        }
    }
}
