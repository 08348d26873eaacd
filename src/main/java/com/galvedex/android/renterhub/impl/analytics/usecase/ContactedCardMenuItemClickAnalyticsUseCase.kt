/*
 * Tracks a click on a contacted card menu item: it hands the item's action and the card state to
 * HubActionClickstreamBuilder with the property-card-menu button type, then sends the result.
 */
package com.galvedex.android.renterhub.impl.analytics.usecase

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.renterhub.impl.analytics.AnalyticsButtonType
import com.galvedex.android.renterhub.impl.ui.contactedrentals.ContactedRentalsAnalyticsEvent

import javax.inject.Inject

/**
 * Use case for tracking the clicks on items within the contacted card menu.
 */
@ContributesMultibinding(
    boundType = ContactedRentalsAnalyticsUseCase::class,
    scope = AppScope::class
)
internal class ContactedCardMenuItemClickAnalyticsUseCase @Inject constructor(
    private val hubActionClickstreamBuilder: HubActionClickstreamBuilder,
    private val analytics: ZillowAnalyticsInterface
) : ContactedRentalsAnalyticsUseCase {
    override fun sendEvent(event: ContactedRentalsAnalyticsEvent) {
        // Other event types are ignored, and so is a menu item whose action is null.
        if (event !is ContactedRentalsAnalyticsEvent.ContactedCardMenuItemClick) return

        val action = event.action.action ?: return

        // The builder may return null, and in that case nothing is tracked.
        val clickstream = hubActionClickstreamBuilder.createNewLaneEventFromHubAction(
            action = action,
            state = event.state,
            buttonType = AnalyticsButtonType.PROPERTY_CARD_MENU_BUTTON
        ) ?: return

        analytics.trackEvent(clickstream)
    }
}
