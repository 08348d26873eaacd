/*
 * Turns web-view events from a rental details screen into navigation requests. Three event kinds
 * (browse listings, contacted rentals and building details) each become a navigation state. That
 * state is queued on hdpEventSharedDataFlows as a view-model event state for other code to
 * consume, so this class never navigates itself. Every other event, and every URL-override
 * decision, goes unchanged to the injected default handler.
 */
package com.galvedex.android.rentalhdp.eventhandler.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.hdp.framework.ui.HdpViewModelEventState
import com.galvedex.android.hdp.framework.ui.LaunchHdp
import com.galvedex.android.hdp.framework.ui.event.HdpWebViewEvent
import com.galvedex.android.hdp.shareddata.HdpEventSharedDataFlows
import com.galvedex.android.re.ui.homedetailsscreen.event.DefaultHdpWebViewEventHandler
import com.galvedex.android.rentalhdp.eventhandler.DefaultRentalWebViewEventHandler
import com.galvedex.android.rentalhdp.navigation.BrowseMoreListings
import com.galvedex.android.rentalhdp.navigation.LaunchContactedRentals
import com.galvedex.android.ui.base.mappable.building.BuildingMapItemId
import javax.inject.Inject

/**
 * Anvil binds this class as the DefaultRentalWebViewEventHandler for the HDP Compose view-model
 * scope, so injections of that interface in the scope receive it.
 */
@ContributesBinding(AnvilHdpComposeViewModelScope::class)
class DefaultRentalWebViewEventHandlerImpl @Inject constructor(
    private val defaultHdpWebViewEventHandler: DefaultHdpWebViewEventHandler,
    private val hdpEventSharedDataFlows: HdpEventSharedDataFlows
) : DefaultRentalWebViewEventHandler {
    override suspend fun onHdpWebViewEvent(event: HdpWebViewEvent) {
        // The else branch catches every event type not matched above, so new event kinds reach the
        // default handler without changes here.
        when (event) {
            is HdpWebViewEvent.BrowseListings -> browseListings()
            is HdpWebViewEvent.OpenContactedRentals -> openContactedRentals()
            is HdpWebViewEvent.DisplayBuildingDetails -> displayBuildingDetails(
                event.lotId,
                event.latitude,
                event.longitude
            )
            else -> defaultHdpWebViewEventHandler.onHdpWebViewEvent(event)
        }
    }

    override fun onShouldOverrideUrlLoading(url: String): Boolean {
        return defaultHdpWebViewEventHandler.onShouldOverrideUrlLoading(url)
    }

    /**
     * Navigation states are queued through the same shared-flow call as other view-model event
     * states, which requires HdpNavigationState to be an HdpViewModelEventState.
     */
    private fun addNavigationState(hdpNavigationState: HdpNavigationState) = addViewModelEventState(hdpNavigationState)
    private fun addViewModelEventState(viewModelEventState: HdpViewModelEventState) {
        hdpEventSharedDataFlows.addHdpViewModelEventState(viewModelEventState)
    }

    private fun browseListings() = addNavigationState(BrowseMoreListings)
    private fun openContactedRentals() = addNavigationState(LaunchContactedRentals)
    /**
     * Null or unparsable values fall back to zero rather than failing. For example, lotId "123"
     * with latitude "abc" and longitude null yields lot 123L at coordinates 0.0, 0.0.
     */
    private fun displayBuildingDetails(lotId: String?, latitude: String?, longitude: String?) {
        addNavigationState(
            LaunchHdp(
                BuildingMapItemId(
                    lotId?.toLongOrNull() ?: 0L,
                    latitude?.toDoubleOrNull() ?: 0.0,
                    longitude?.toDoubleOrNull() ?: 0.0
                )
            )
        )
    }
}
