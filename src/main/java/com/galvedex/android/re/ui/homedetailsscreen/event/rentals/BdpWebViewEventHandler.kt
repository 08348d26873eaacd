/*
 * Turns building-details web view events into HDP navigation states, which it publishes through
 * HdpEventSharedDataFlows, and records analytics for the question, apply and amenity-map actions.
 * Those three actions need the current item from MappableItemRepository; when it is null, nothing
 * is published or tracked. Building and home links parse string parameters from the event,
 * substitute defaults when a value is missing or unparsable, and publish LaunchHdp. Every other
 * event, and each URL-override decision, is passed to DefaultRentalWebViewEventHandler.
 */
package com.galvedex.android.re.ui.homedetailsscreen.event.rentals

import com.galvedex.android.bdp.analytics.BdpAnalyticsUseCase
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.hdp.framework.ui.HdpViewModelEventState
import com.galvedex.android.hdp.framework.ui.LaunchHdp
import com.galvedex.android.hdp.framework.ui.event.HdpWebViewEvent
import com.galvedex.android.hdp.mapcard.navigation.LaunchAmenityMap
import com.galvedex.android.hdp.mappable.MappableItemRepository
import com.galvedex.android.hdp.shareddata.HdpEventSharedDataFlows
import com.galvedex.android.rentalhdp.eventhandler.DefaultRentalWebViewEventHandler
import com.galvedex.android.rentalhdp.navigation.LaunchAskARentalQuestion
import com.galvedex.android.rentalhdp.navigation.LaunchRentalRequestToApply
import com.galvedex.android.ui.base.mappable.building.BuildingMapItemId
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import javax.inject.Inject
import kotlin.text.toDoubleOrNull
import kotlin.text.toIntOrNull
import kotlin.text.toLongOrNull

class BdpWebViewEventHandler @Inject constructor(
    private val hdpRepository: HdpRepository,
    private val mappableItemRepository: MappableItemRepository,
    private val defaultRentalWebViewEventHandler: DefaultRentalWebViewEventHandler,
    private val hdpEventSharedDataFlows: HdpEventSharedDataFlows,
    private val bdpAnalyticsUseCase: BdpAnalyticsUseCase
) {

    /**
     * Events not matched below go to the default rental handler unchanged.
     */
    suspend fun onHdpWebViewEvent(event: HdpWebViewEvent) {
        // Only the five event types listed are handled here; the else branch forwards anything
        // else unchanged, so a new event type is handled by the default handler until a branch is
        // added.
        when (event) {
            is HdpWebViewEvent.LaunchQuestion -> launchAskQuestion()
            is HdpWebViewEvent.LaunchApply -> launchRequestToApply()
            is HdpWebViewEvent.DisplayBuildingDetails -> displayBuildingDetails(
                event.lotId,
                event.latitude,
                event.longitude
            )
            is HdpWebViewEvent.DisplayHomeDetailsFromBdp -> displayHomeDetails(event.zpid)
            is HdpWebViewEvent.LaunchAmenities -> launchBdpAmenities()
            else -> defaultRentalWebViewEventHandler.onHdpWebViewEvent(event)
        }
    }

    /**
     * The decision is delegated entirely; this handler adds no URL rules of its own.
     */
    fun onShouldOverrideUrlLoading(url: String): Boolean = defaultRentalWebViewEventHandler.onShouldOverrideUrlLoading(url)

    private fun launchAskQuestion() {
        // A null mappable item makes this a silent no-op. Otherwise the navigation state is
        // published before the analytics call.
        mappableItemRepository.mappableItem?.let {
            addNavigationState(LaunchAskARentalQuestion(it))
            bdpAnalyticsUseCase.trackAskQuestionWebClickEvent(it, hdpRepository.propertyDomain)
        }
    }

    private fun launchRequestToApply() {
        mappableItemRepository.mappableItem?.let {
            addNavigationState(LaunchRentalRequestToApply(it))
            bdpAnalyticsUseCase.trackApplyWebClickEvent(it, hdpRepository.propertyDomain)
        }
    }

    private fun displayBuildingDetails(
        lotId: String?, latitude: String?, longitude: String?
    ) {
        // Each missing or unparsable value falls back to zero rather than failing. For example,
        // lotId "123" gives 123L, while latitude "abc" or null gives 0.0.
        val remoteItemId = BuildingMapItemId(
            lotId?.toLongOrNull() ?: 0,
            latitude?.toDoubleOrNull() ?: 0.0,
            longitude?.toDoubleOrNull() ?: 0.0
        )

        addNavigationState(LaunchHdp(remoteItemId))
    }

    private fun displayHomeDetails(zpid: String?) {
        // The zpid is parsed as an Int, so "12345" gives 12345, while null, non-numeric text or a
        // value beyond Int range such as "9999999999" gives -1.
        val mappableItemId = HomeMapItemId(
            zpid?.toIntOrNull() ?: -1
        )

        addNavigationState(LaunchHdp(mappableItemId))
    }

    private fun launchBdpAmenities() {
        // The same null-item rule as launchAskQuestion applies: without an item, no map state is
        // published and no view is tracked.
        mappableItemRepository.mappableItem?.let {
            addNavigationState(LaunchAmenityMap(it, false,0.0))
            bdpAnalyticsUseCase.trackBdpMapView(it)
        }
    }

    /**
     * Navigation states are published through the same shared flow as other view-model event
     * states, because they are one kind of HdpViewModelEventState.
     */
    private fun addNavigationState(hdpNavigationState: HdpNavigationState) =
        addViewModelEventState(hdpNavigationState)

    private fun addViewModelEventState(viewModelEventState: HdpViewModelEventState) =
        hdpEventSharedDataFlows.addHdpViewModelEventState(viewModelEventState)
}
