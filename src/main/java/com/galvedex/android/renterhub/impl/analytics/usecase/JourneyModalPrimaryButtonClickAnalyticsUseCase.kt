/*
 * Turns a click on the journey modal's primary button into a clickstream event and tracks it.
 * Anvil adds the class to the AppScope multibound set of ContactedRentalsAnalyticsUseCase. As a
 * result, sendEvent can receive any event of that type, and it acts only on
 * JourneyModalPrimaryButtonClick.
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
class JourneyModalPrimaryButtonClickAnalyticsUseCase @Inject constructor(
    private val hubActionClickstreamBuilder: HubActionClickstreamBuilder,
    private val analytics: ZillowAnalyticsInterface,
) : ContactedRentalsAnalyticsUseCase {
    override fun sendEvent(event: ContactedRentalsAnalyticsEvent) {
        if (event is ContactedRentalsAnalyticsEvent.JourneyModalPrimaryButtonClick) {
            // Nothing is tracked when the clicked item has no hub action or when the builder
            // returns null for it. MODAL_PRIMARY_BUTTON tags the built event with the modal's
            // primary button.
            event.action.action?.let { action ->
                hubActionClickstreamBuilder.createNewLaneEventFromHubAction(
                    action,
                    event.state,
                    AnalyticsButtonType.MODAL_PRIMARY_BUTTON
                )?.run {
                    analytics.trackEvent(this)
                }
            }
        }
    }
}
