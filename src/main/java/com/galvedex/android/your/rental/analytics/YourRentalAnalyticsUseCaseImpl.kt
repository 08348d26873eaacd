/*
 * Turns each rental analytics call into a clickstream event and hands it to the injected analytics
 * interface. Every public method picks an envelope, a trigger and a semantic from the YourRental
 * info holders. It passes them to getClickstreamEvent to build one Clickstream, then tracks that
 * event, and no state is kept between calls. Anvil binds this class as the app-scoped
 * YourRentalAnalyticsUseCase.
 */
package com.galvedex.android.your.rental.analytics

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.your.rental.YourRentalAnalyticsUseCase
import com.galvedex.android.zganalytics.schema.v2.Clickstream
import com.galvedex.android.zganalytics.schema.v2.ClickstreamTrigger
import com.galvedex.android.zganalytics.schema.v2.Envelope
import com.galvedex.android.zganalytics.schema.v2.Semantic
import javax.inject.Inject

/**
 * Implementation of YourRentalAnalyticsUseCase
 */
@ContributesBinding(AppScope::class)
class YourRentalAnalyticsUseCaseImpl @Inject constructor(
    private val zillowAnalyticsInterface: ZillowAnalyticsInterface
) : YourRentalAnalyticsUseCase {
    /**
     * Only the trigger depends on inboxIaEnabled; the envelope and semantic are the same
     * entry-point values either way. For example, true yields the saved-homes trigger with the
     * shared entry-point envelope.
     */
    override fun trackYourRentalCardClicked(inboxIaEnabled: Boolean) {
        val clickstreamTrigger = if (inboxIaEnabled) {
            YourRentalClickstreamTriggerInfo.RENTAL_YOUR_RENTAL_ENTRY_POINT_SAVED_HOMES.trigger
        } else {
            YourRentalClickstreamTriggerInfo.RENTAL_YOUR_RENTAL_ENTRY_POINT_YOUR_ZILLOW.trigger
        }
        val clickstreamEvent = getClickstreamEvent(
            YourRentalEnvelopeInfo.RENTAL_YOUR_RENTAL_ENTRY_POINT.envelope,
            clickstreamTrigger,
            YourRentalSemanticInfo.RENTAL_YOUR_RENTAL_ENTRY_POINT.semantic
        )
        zillowAnalyticsInterface.trackEvent(clickstreamEvent)
    }

    /**
     * Pairs the page-view envelope and trigger with the renter hub view-content semantic.
     */
    override fun trackYourRentalPageView() {
        val clickstreamEvent = getClickstreamEvent(
            YourRentalEnvelopeInfo.RENTAL_YOUR_RENTAL_PAGE_VIEW.envelope,
            YourRentalClickstreamTriggerInfo.RENTAL_YOUR_RENTAL_PAGE_VIEW.trigger,
            YourRentalSemanticInfo.RENTAL_RENTER_HUB_VIEW_CONTENT.semantic
        )
        zillowAnalyticsInterface.trackEvent(clickstreamEvent)
    }

    /**
     * Shares its envelope and semantic with the card click, so only the account-menu trigger tells
     * the two entry points apart.
     */
    override fun trackAccountMenuYourRentalClicked() {
        val clickstreamEvent = getClickstreamEvent(
            YourRentalEnvelopeInfo.RENTAL_YOUR_RENTAL_ENTRY_POINT.envelope,
            YourRentalClickstreamTriggerInfo.RENTAL_YOUR_RENTAL_ENTRY_POINT_ACCOUNT_MENU.trigger,
            YourRentalSemanticInfo.RENTAL_YOUR_RENTAL_ENTRY_POINT.semantic
        )
        zillowAnalyticsInterface.trackEvent(clickstreamEvent)
    }

    /**
     * Uses its own account-menu envelope, trigger and semantic, so it stays separate from the
     * plain page view.
     */
    override fun trackAccountMenuYourRentalPageView() {
        val clickstreamEvent = getClickstreamEvent(
            YourRentalEnvelopeInfo.RENTAL_ACCOUNT_MENU_YOUR_RENTAL_PAGE_VIEW.envelope,
            YourRentalClickstreamTriggerInfo.RENTAL_ACCOUNT_MENU_YOUR_RENTAL_PAGE_VIEW.trigger,
            YourRentalSemanticInfo.RENTAL_ACCOUNT_MENU_YOUR_RENTAL_VIEW_CONTENT.semantic
        )
        zillowAnalyticsInterface.trackEvent(clickstreamEvent)
    }

    /**
     * Sets only these three fields on a new builder; every tracked event is built here.
     */
    private fun getClickstreamEvent(
        envelope: Envelope,
        clickstreamTrigger: ClickstreamTrigger,
        semantic: Semantic
    ): Clickstream {
        return Clickstream.Builder()
            .envelope(envelope)
            .clickstreamTrigger(clickstreamTrigger)
            .semantic(semantic)
            .build()
    }
}
