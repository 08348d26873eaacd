/*
 * Turns a click on a community's buildable plan into a request to open a detail page. Only
 * OnCommunityBuildablePlanClick events pass the safe cast. A LaunchHdp state keyed by the event's
 * zpid is added to the shared event flows only while the mappable item repository holds an item.
 */
package com.galvedex.android.cdp.ui.impl.event

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.cdp.ui.event.OnCommunityBuildablePlanClick
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.eventhandler.DefaultHdpUserEventHandler
import com.galvedex.android.hdp.framework.ui.LaunchHdp
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.mappable.MappableItemRepository
import com.galvedex.android.hdp.shareddata.HdpEventSharedDataFlows
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import javax.inject.Inject

/** Default handle for [OnCommunityBuildablePlanClick]. */
@ContributesMultibinding(AnvilHdpComposeViewModelScope::class)
class DefaultOnCommunityBuildablePlanClickHandler @Inject constructor(
    private val hdpEventSharedDataFlows: HdpEventSharedDataFlows,
    private val mappableItemRepository: MappableItemRepository
) : DefaultHdpUserEventHandler {

    override suspend fun handle(event: HdpUserEvent) {
        // Any other event type casts to null, so this handler does nothing for it.
        val castedEvent = event as? OnCommunityBuildablePlanClick
        if (castedEvent != null) {
            if (mappableItemRepository.mappableItem != null) {
                hdpEventSharedDataFlows.addHdpViewModelEventState(LaunchHdp(HomeMapItemId(castedEvent.zpid)))
            }
        }
    }
}
