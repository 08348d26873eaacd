/*
 * Sends the renter hub browse-rentals click as a clickstream new-lane event, built from the fixed
 * BROWSE_RENTALS envelope, trigger and semantic blocks and tracked through the analytics
 * interface.
 */
package com.galvedex.android.renterhub.impl.analytics.usecase

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.renterhub.impl.analytics.blocks.ContactedRentalsClickstreamTrigger
import com.galvedex.android.renterhub.impl.analytics.blocks.ContactedRentalsEnvelopeInfo
import com.galvedex.android.renterhub.impl.analytics.blocks.ContactedRentalsSemanticInfo
import com.galvedex.android.renterhub.impl.ui.contactedrentals.ContactedRentalsAnalyticsEvent
import com.galvedex.android.ui.base.analytics.ClickstreamUtil

import javax.inject.Inject

/**
 * Registered as one member of the app-scoped set of ContactedRentalsAnalyticsUseCase bindings, not
 * as the sole binding.
 */
@ContributesMultibinding(
    boundType = ContactedRentalsAnalyticsUseCase::class,
    scope = AppScope::class
)
internal class BrowseRentalsClickedAnalyticsUseCase @Inject constructor(
    private val zillowAnalyticsInterface: ZillowAnalyticsInterface,
) : ContactedRentalsAnalyticsUseCase {

    /**
     * The event argument is not read and no type check filters calls, so each invocation tracks an
     * identical browse-rentals clickstream built from constants.
     */
    override fun sendEvent(event: ContactedRentalsAnalyticsEvent) {
        val clickstream = ClickstreamUtil.getNewLane(
            envelopeInfo = ContactedRentalsEnvelopeInfo.RENTAL_RENTER_HUB_BROWSE_RENTALS.block,
            clickstreamTriggerInfo = ContactedRentalsClickstreamTrigger.RENTAL_RENTER_HUB_BROWSE_RENTALS.getBlock(),
            semanticInfo = ContactedRentalsSemanticInfo.RENTAL_RENTER_HUB_BROWSE_RENTALS.block,
        )

        zillowAnalyticsInterface.trackEvent(clickstream)
    }
}
