/*
 * Reports that the contacted rentals screen was shown with no rentals. It builds a new-lane
 * clickstream from the EMPTY_SCREEN_VIEW envelope and trigger blocks, plus the VIEW_CONTENT
 * semantic block shared with the populated view.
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

@ContributesMultibinding(
    boundType = ContactedRentalsAnalyticsUseCase::class,
    scope = AppScope::class
)
internal class EmptyContactedRentalsViewAnalyticsUseCase @Inject constructor(
    private val analytics: ZillowAnalyticsInterface
) : ContactedRentalsAnalyticsUseCase {
    override fun sendEvent(event: ContactedRentalsAnalyticsEvent) {
        // Events other than EmptyContactedRentalsView return at once, so this use case can receive
        // every event type and still track only its own.
        if (event !is ContactedRentalsAnalyticsEvent.EmptyContactedRentalsView) return

        val clickstream = ClickstreamUtil.getNewLane(
            envelopeInfo = ContactedRentalsEnvelopeInfo.RENTAL_RENTER_HUB_EMPTY_SCREEN_VIEW.block,
            clickstreamTriggerInfo = ContactedRentalsClickstreamTrigger.RENTAL_RENTER_HUB_EMPTY_SCREEN_VIEW.getBlock(),
            semanticInfo = ContactedRentalsSemanticInfo.RENTAL_RENTER_HUB_VIEW_CONTENT.block
        )

        // Tracked with trackEvent instead of the trackPageView call used for the populated screen.
        analytics.trackEvent(clickstream)
    }
}
