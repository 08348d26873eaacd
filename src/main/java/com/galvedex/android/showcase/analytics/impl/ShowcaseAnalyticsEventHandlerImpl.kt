/*
 * Sends each showcase analytics event to the first ShowcaseAnalyticsUseCase that accepts it.
 * handle first drops every event for a demo listing. It then collects the mappable item, the
 * caller's dynamic attribute and tour type, and media counts taken from the showcase and home
 * domain parts. Each use case is offered the event until one returns true. If none does, a
 * telemetry record naming the event's class is sent. Every domain part is read through
 * getDomainPartOrNull, so parts that are still loading or have failed count as absent.
 */
package com.galvedex.android.showcase.analytics.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.homedetails.domain.HomeDomain
import com.galvedex.android.rmx.analytics.datablocks.RmxMediaDetailsDynamicAttribute
import com.galvedex.android.rmx.analytics.datablocks.RmxPropertyDetailsAttributes
import com.galvedex.android.showcase.analytics.ShowcaseAnalyticsEvent
import com.galvedex.android.showcase.analytics.ShowcaseAnalyticsEventHandler
import com.galvedex.android.showcase.analytics.internal.ShowcaseAnalyticsDetails
import com.galvedex.android.showcase.analytics.internal.ShowcaseAnalyticsUseCase
import com.galvedex.android.showcase.domain.ShowcaseDomain
import com.galvedex.android.showcase.domain.ShowcaseMappableItemDomain
import com.galvedex.android.showcase.module.demolistings.ShowcaseDemoDomain
import com.galvedex.android.showcase.module.eventing.telemetry.ShowcaseTelemetryHandler
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import javax.inject.Inject

/**
 * Bound as the ShowcaseAnalyticsEventHandler inside the HDP compose view model scope, so each such
 * scope gets this implementation with that scope's repository.
 */
@ContributesBinding(scope = AnvilHdpComposeViewModelScope::class)
internal class ShowcaseAnalyticsEventHandlerImpl @Inject constructor(
    private val hdpRepository: HdpRepository,
    private val analyticsUseCases: Set<@JvmSuppressWildcards ShowcaseAnalyticsUseCase>,
    private val showcaseTelemetryHandler: ShowcaseTelemetryHandler,
) : ShowcaseAnalyticsEventHandler {
    override fun handle(
        event: ShowcaseAnalyticsEvent,
        dynamicAttribute: RmxMediaDetailsDynamicAttribute?,
        tourType: String?,
    ) {
        // A loaded ShowcaseDemoDomain means a demo listing: such events are dropped, with no use
        // case called and no telemetry sent.
        if (hdpRepository
                .propertyDomain
                .getDomainPartOrNull<ShowcaseDemoDomain>() != null) return

        val mappableItem =
            hdpRepository
                .propertyDomain
                .getDomainPartOrNull<ShowcaseMappableItemDomain>()
                ?.mappableItem
        // Only a HomeMapItem is passed on; any other mappable item type, or a missing one, becomes
        // null.
        val homeMapItem = if (mappableItem is HomeMapItem) mappableItem else null

        // iterate through the set of suac, early return any that handle event once handled
        for (analyticsUseCase in analyticsUseCases) {
            // The details are rebuilt for each use case from the repository's current property
            // domain.
            val details =
                ShowcaseAnalyticsDetails(
                    mappableItem = homeMapItem,
                    dynamicAttribute = dynamicAttribute,
                    propertyDetailsAttributes =
                        buildPropertyDetailsAttributes(
                            propertyDomain = hdpRepository.propertyDomain,
                        ),
                    tourType = tourType,
                )
            // A use case that returns true stops the loop, so later use cases in the set's
            // iteration order never see the event.
            if (analyticsUseCase.handle(event, details)) {
                return
            }
        }
        // Reached whenever no use case handles the event.
        showcaseTelemetryHandler.handleTelemetry(
            "ShowcaseHDP.unhandledAnalyticsEvent",
            "analyticsEventType" to event::class.java.simpleName,
        )
    }

    /**
     * The counts come from the showcase domain. For example, 3 rooms of which 2 have a pano give
     * panosCount 2. floorPlanId is taken from the first floor only. A missing domain part leaves
     * its fields null.
     */
    private fun buildPropertyDetailsAttributes(propertyDomain: PropertyDomain?): RmxPropertyDetailsAttributes {
        val homeDomain = propertyDomain.getDomainPartOrNull<HomeDomain>()
        val showcaseDomain = propertyDomain.getDomainPartOrNull<ShowcaseDomain>()
        return RmxPropertyDetailsAttributes(
            photoCount = showcaseDomain?.photos?.size,
            panosCount = showcaseDomain?.rooms?.count { it.pano != null },
            floorCount = showcaseDomain?.floors?.size,
            floorPlanId = showcaseDomain?.floors?.firstOrNull()?.floorplan?.id,
            imxData = homeDomain?.imxData,
        )
    }

    // Returns the loaded domain part of type T, or null while it is missing, loading or failed.
    private inline fun <reified T : DomainPart> PropertyDomain?.getDomainPartOrNull(): T? {
        // A null property domain yields null for every part type.
        if (this == null) return null
        // The result is looked up by T's default identifier; a Success whose part is not a T
        // yields null through the safe cast.
        @Suppress("UNCHECKED_CAST")
        val result = domainPartResults[defaultIdentifier(T::class)] as DomainPartResult<DomainPart>?
        return when (result) {
            is DomainPartResult.Success -> result.domainPart as? T
            is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
        }
    }
}
