/*
 * Tracks a clickstream new-lane event when the renter profile button in the renter hub is clicked.
 * Because it is multibound as a ContactedRentalsAnalyticsUseCase, it receives every
 * contacted-rentals analytics event. It returns early on any type other than
 * RenterProfileButtonClick.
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

@ContributesMultibinding(scope = AppScope::class, boundType = ContactedRentalsAnalyticsUseCase::class)
class RenterProfileButtonClickAnalyticsUseCase @Inject constructor(
    private val analytics: ZillowAnalyticsInterface,
) : ContactedRentalsAnalyticsUseCase {

    override fun sendEvent(event: ContactedRentalsAnalyticsEvent) {
        if (event !is ContactedRentalsAnalyticsEvent.RenterProfileButtonClick) return

        // The envelope and semantic blocks are the same ones the icon-click use case sends. Only
        // the trigger block, here the button variant, tells the two clicks apart. The blocks go to
        // getNewLane in envelope, trigger, semantic order.
        analytics.trackEvent(
            ClickstreamUtil.getNewLane(
                ContactedRentalsEnvelopeInfo.RENTAL_RENTER_HUB_RENTER_PROFILE.block,
                ContactedRentalsClickstreamTrigger.RENTAL_RENTER_HUB_RENTER_PROFILE_BUTTON.getBlock(),
                ContactedRentalsSemanticInfo.RENTAL_RENTER_HUB_RENTER_PROFILE.block,
            ),
        )
    }
}
