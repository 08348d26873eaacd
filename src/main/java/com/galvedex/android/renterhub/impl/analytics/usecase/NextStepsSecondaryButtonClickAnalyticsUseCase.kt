/*
 * Tracks a clickstream event when a secondary next-steps button on a contacted-rentals property
 * card is clicked. It is one of several use cases multibound as ContactedRentalsAnalyticsUseCase
 * and ignores every other event type.
 */
package com.galvedex.android.renterhub.impl.analytics.usecase

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.renterhub.impl.analytics.AnalyticsButtonType
import com.galvedex.android.renterhub.impl.ui.contactedrentals.ContactedRentalsAnalyticsEvent
import javax.inject.Inject

@ContributesMultibinding(scope = AppScope::class, boundType = ContactedRentalsAnalyticsUseCase::class)
class NextStepsSecondaryButtonClickAnalyticsUseCase @Inject constructor(
    private val analytics: ZillowAnalyticsInterface,
    private val hubActionClickstreamBuilder: HubActionClickstreamBuilder,
) : ContactedRentalsAnalyticsUseCase {

    override fun sendEvent(event: ContactedRentalsAnalyticsEvent) {
        // A click whose action holds no inner action is dropped. Otherwise
        // HubActionClickstreamBuilder builds the lane event with the property-card secondary
        // button type, and it is tracked only if the builder returns one.
        if (event is ContactedRentalsAnalyticsEvent.NextStepsSecondaryButtonClick && event.action.action != null) {
            hubActionClickstreamBuilder.createNewLaneEventFromHubAction(
                action = event.action.action,
                state = event.state,
                buttonType = AnalyticsButtonType.PROPERTY_CARD_SECONDARY,
            )?.let {
                analytics.trackEvent(it)
            }
        }
    }
}
