/*
 * Tracks a primary button click in the next steps section as a clickstream event. Anvil registers
 * the class in the AppScope set of ContactedRentalsAnalyticsUseCase. It ignores every event except
 * NextStepsPrimaryButtonClick, and unlike the journey modal use cases it tags what it builds with
 * PROPERTY_CARD_PRIMARY.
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
class NextStepsPrimaryButtonClickAnalyticsUseCase @Inject constructor(
    private val analytics: ZillowAnalyticsInterface,
    private val hubActionClickstreamBuilder: HubActionClickstreamBuilder,
) : ContactedRentalsAnalyticsUseCase {
    override fun sendEvent(event: ContactedRentalsAnalyticsEvent) {
        if (event is ContactedRentalsAnalyticsEvent.NextStepsPrimaryButtonClick) {
            // When the event carries no hub action, or the builder yields null for that action,
            // the click is dropped without any call to trackEvent.
            event.action.action?.let { action ->
                hubActionClickstreamBuilder.createNewLaneEventFromHubAction(
                    action,
                    event.state,
                    AnalyticsButtonType.PROPERTY_CARD_PRIMARY
                )?.run {
                    analytics.trackEvent(this)
                }
            }
        }
    }
}
