/*
 * Reports that the populated contacted rentals screen was shown, by building a new-lane
 * clickstream from the SCREEN_VIEW envelope and trigger blocks with the VIEW_CONTENT semantic
 * block.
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
 * Contributed as one member of the app-scoped multibound set of ContactedRentalsAnalyticsUseCase.
 */
@ContributesMultibinding(
    boundType = ContactedRentalsAnalyticsUseCase::class,
    scope = AppScope::class
)
internal class ContactedRentalsViewAnalyticsUseCase @Inject constructor(
    private val analytics: ZillowAnalyticsInterface
) : ContactedRentalsAnalyticsUseCase {
    override fun sendEvent(event: ContactedRentalsAnalyticsEvent) {
        // Only ContactedRentalsView events are handled; any other event returns without tracking.
        if (event !is ContactedRentalsAnalyticsEvent.ContactedRentalsView) return

        val clickstream = ClickstreamUtil.getNewLane(
            envelopeInfo = ContactedRentalsEnvelopeInfo.RENTAL_RENTER_HUB_SCREEN_VIEW.block,
            clickstreamTriggerInfo = ContactedRentalsClickstreamTrigger.RENTAL_RENTER_HUB_SCREEN_VIEW.getBlock(),
            semanticInfo = ContactedRentalsSemanticInfo.RENTAL_RENTER_HUB_VIEW_CONTENT.block
        )

        // Sent as a page view through trackPageView, whereas the empty-screen variant reports its
        // view with trackEvent.
        analytics.trackPageView(clickstream)
    }
}
