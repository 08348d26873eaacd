/*
 * Handles taps on the property map: when the event is an OnMapViewEvent, it reads the current item
 * from MappableItemRepository and, if the item is mappable, queues a LaunchAmenityMap navigation
 * state and records a map-click analytics event. Street-view eligibility of the loaded property
 * sets the point-of-view flag carried in that state. A missing item and an item that is not
 * mappable both lead to the unhandled-event path. Events of any other type are ignored here.
 */
package com.galvedex.android.hdp.mapcard.impl.event

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.hdp.analytics.HdpAnalyticsUseCase
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.eventhandler.DefaultHdpUserEventHandler
import com.galvedex.android.hdp.eventhandler.HdpViewModelEventUseCase
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.mapcard.navigation.LaunchAmenityMap
import com.galvedex.android.hdp.mapcard.telemetry.OnMapViewEvent
import com.galvedex.android.hdp.mappable.MappableItemRepository
import com.galvedex.android.hdp.usertags.domain.usecase.PropertyTagsUseCase
import com.galvedex.android.street.view.StreetViewEligibility
import javax.inject.Inject

/**
 * Contributed to the Anvil multibinding set for AnvilHdpComposeViewModelScope rather than bound as
 * the only handler.
 */
@ContributesMultibinding(scope = AnvilHdpComposeViewModelScope::class)
class DefaultOnMapViewEventHandler @Inject constructor(
    private val hdpRepository: HdpRepository,
    private val mappableItemRepository: MappableItemRepository,
    private val hdpViewModelEventUseCase: HdpViewModelEventUseCase,
    private val hdpAnalyticsUseCase: HdpAnalyticsUseCase,
    private val propertyTagsUseCase: PropertyTagsUseCase,
) : DefaultHdpUserEventHandler {

    override suspend fun handle(event: HdpUserEvent) {
        (event as? OnMapViewEvent)?.let {
            // The elvis branch runs when no mappable item is stored yet.
            mappableItemRepository.mappableItem?.let { mappableItem ->
                val isPointOfView = hdpRepository.propertyDomain?.streetViewEligibility is StreetViewEligibility.Eligible
                if (mappableItem.isMappable) {
                    // This queues navigation as state instead of navigating directly;
                    // LaunchAmenityMapHdpNavigationCommand is the command that acts on a
                    // LaunchAmenityMap state.
                    hdpViewModelEventUseCase.addNavigationState(
                        LaunchAmenityMap(
                            mappableItem,
                            isPointOfView,
                            0.0,
                            it.isClimateEnabled,
                            it.launchTab,
                            it.launchClimateRiskType,
                        )
                    )
                    // Analytics runs after the navigation state is queued, and only on the
                    // mappable branch.
                    hdpAnalyticsUseCase.trackHDPClickOnMap(
                        mappableItem,
                        hdpRepository.propertyDomain,
                        propertyTagsUseCase.getPropertyTags(mappableItem),
                    )
                } else {
                    // An item that exists but is not mappable takes the same unhandled path as a
                    // missing item.
                    hdpViewModelEventUseCase.showUnhandledEvent()
                }
            } ?: hdpViewModelEventUseCase.showUnhandledEvent()
        }
    }

    companion object
}
