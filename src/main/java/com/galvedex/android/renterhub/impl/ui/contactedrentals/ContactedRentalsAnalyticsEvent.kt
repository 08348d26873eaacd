/*
 * Each event here is also a ContactedRentalsViewEvent, so the screen sends it through the same
 * sendEvent as every other event, and ContactedRentalsViewModel hands it to its analytics handler
 * and returns before launching any coroutine. The parameterless events are data objects; the rest
 * are data classes whose fields carry the card state and, where a click chose one, the
 * ContactedRentalAction or ButtonType involved.
 */
package com.galvedex.android.renterhub.impl.ui.contactedrentals

import com.galvedex.android.renterhub.impl.domain.ContactedRentalAction
import com.galvedex.android.renterhub.impl.model.ButtonType
import com.galvedex.android.renterhub.impl.ui.contactedrentals.state.ContactedRentalState

/**
 * The screen events that only feed analytics. Each goes to every contacted-rentals analytics use
 * case, and each use case picks out its own kind.
 */
sealed interface ContactedRentalsAnalyticsEvent : ContactedRentalsViewEvent {
    /**
     * ContactedRentalsView and EmptyContactedRentalsView carry no data and differ only by type, so
     * two sends of the same view compare equal.
     */
    data object ContactedRentalsView : ContactedRentalsAnalyticsEvent

    data object EmptyContactedRentalsView : ContactedRentalsAnalyticsEvent

    data object AccountSettingsClicked : ContactedRentalsAnalyticsEvent

    data object BrowseRentalsClicked : ContactedRentalsAnalyticsEvent

    data object RenterProfileIconClick : ContactedRentalsAnalyticsEvent

    /**
     * Carries the button's text as shown rather than a type.
     */
    data class RenterProfileButtonClick(val text: String) : ContactedRentalsAnalyticsEvent

    data class ContactedCardClicked(val state: ContactedRentalState) : ContactedRentalsAnalyticsEvent

    /**
     * Unlike the next-steps and journey-modal clicks, a card menu click carries both the
     * ButtonType and the action.
     */
    data class ContactedCardMenuItemClick(
        val state: ContactedRentalState,
        val buttonType: ButtonType,
        val action: ContactedRentalAction,
    ) : ContactedRentalsAnalyticsEvent

    data class NextStepsCardClicked(val state: ContactedRentalState) : ContactedRentalsAnalyticsEvent

    data class NextStepsPrimaryButtonClick(
        val state: ContactedRentalState,
        val action: ContactedRentalAction,
    ) : ContactedRentalsAnalyticsEvent

    data class NextStepsSecondaryButtonClick(
        val state: ContactedRentalState,
        val action: ContactedRentalAction,
    ) : ContactedRentalsAnalyticsEvent

    data class JourneyModalView(val contactedRentalState: ContactedRentalState) : ContactedRentalsAnalyticsEvent

    /**
     * The only journey-modal event that carries a ButtonType, named originCta, and it has no
     * action.
     */
    data class JourneyModalSeeListing(
        val contactedRentalState: ContactedRentalState,
        val originCta: ButtonType,
    ) : ContactedRentalsAnalyticsEvent

    data class JourneyModalPrimaryButtonClick(
        val state: ContactedRentalState,
        val action: ContactedRentalAction,
    ) : ContactedRentalsAnalyticsEvent

    data class JourneyModalSecondaryButtonClick(
        val state: ContactedRentalState,
        val action: ContactedRentalAction,
    ) : ContactedRentalsAnalyticsEvent

    data class JourneyModalMenuItemClick(
        val state: ContactedRentalState,
        val action: ContactedRentalAction,
    ) : ContactedRentalsAnalyticsEvent
}
