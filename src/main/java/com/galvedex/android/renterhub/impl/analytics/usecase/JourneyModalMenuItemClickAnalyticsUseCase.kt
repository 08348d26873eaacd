package com.galvedex.android.renterhub.impl.analytics.usecase

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.renterhub.impl.analytics.AnalyticsButtonType
import com.galvedex.android.renterhub.impl.ui.contactedrentals.ContactedRentalsAnalyticsEvent
import javax.inject.Inject

/**
 * Logs a clickstream analytics event to the Zillow analytics backend when a user taps a
 * custom menu item button that was constructed using the Journey Modal Menu.
 */
@ContributesMultibinding(AppScope::class, ContactedRentalsAnalyticsUseCase::class)
class JourneyModalMenuItemClickAnalyticsUseCase @Inject constructor(
    private val hubActionClickstreamBuilder: HubActionClickstreamBuilder,
    private val analytics: ZillowAnalyticsInterface
) : ContactedRentalsAnalyticsUseCase {
    override fun sendEvent(event: ContactedRentalsAnalyticsEvent) {
        // Other event types, and menu items whose action is null, are ignored. The null check lets
        // event.action.action be passed as a non-null HubCardAction.
        if (event is ContactedRentalsAnalyticsEvent.JourneyModalMenuItemClick && event.action.action != null) {
            // The fixed MODAL_MENU_ITEM_BUTTON supplies the custom trigger object for the actions
            // that use one. Actions the builder does not map return null, and nothing is tracked
            // for them.
            val clickstream = hubActionClickstreamBuilder.createNewLaneEventFromHubAction(
                action = event.action.action,
                state = event.state,
                buttonType = AnalyticsButtonType.MODAL_MENU_ITEM_BUTTON
            )

            // If a valid Clickstream object was created, send it to Zillow analytics
            clickstream?.let { stream ->
                analytics.trackEvent(stream)
            }
        }
    }
}
