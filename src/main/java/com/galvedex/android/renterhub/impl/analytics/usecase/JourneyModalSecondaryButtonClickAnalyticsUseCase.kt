/*
 * Turns a click on the journey modal's secondary button into a clickstream event and tracks it.
 * Anvil places the class in the AppScope multibound set of ContactedRentalsAnalyticsUseCase.
 * sendEvent therefore may see every event of that type, and it ignores all of them except
 * JourneyModalSecondaryButtonClick.
 */
package com.galvedex.android.renterhub.impl.analytics.usecase

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.renterhub.impl.analytics.AnalyticsButtonType
import com.galvedex.android.renterhub.impl.ui.contactedrentals.ContactedRentalsAnalyticsEvent
import javax.inject.Inject

@ContributesMultibinding(
    scope = AppScope::class,
    boundType = ContactedRentalsAnalyticsUseCase::class,
)
class JourneyModalSecondaryButtonClickAnalyticsUseCase @Inject constructor(
    private val hubActionClickstreamBuilder: HubActionClickstreamBuilder,
    private val analytics: ZillowAnalyticsInterface,
) : ContactedRentalsAnalyticsUseCase {
    override fun sendEvent(event: ContactedRentalsAnalyticsEvent) {
        if (event is ContactedRentalsAnalyticsEvent.JourneyModalSecondaryButtonClick) {
            // A null hub action or a null result from the builder skips tracking, so such a click
            // leaves no record. MODAL_SECONDARY_BUTTON separates these events from primary button
            // clicks on the same modal.
            event.action.action?.let { action ->
                hubActionClickstreamBuilder.createNewLaneEventFromHubAction(
                    action,
                    event.state,
                    AnalyticsButtonType.MODAL_SECONDARY_BUTTON
                )?.run {
                    analytics.trackEvent(this)
                }
            }
        }
    }
}
