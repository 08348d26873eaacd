/*
 * Taps on the enrollment-based settings: market updates and saved searches.
 */
package com.galvedex.android.notificationcenter.impl.analytics.events.enrollment

import com.galvedex.android.notifications.data.model.NotificationChannelFrequency

/**
 * All market-update events carry nothing except the email toggle. The saved-search events carry
 * isForSale so the two saved-search lists can be told apart.
 */
sealed interface NotificationSettingsEnrollmentEvent {
    data object MarketUpdatesSubscriptionsOptionTapped : NotificationSettingsEnrollmentEvent

    data object ShowAllMarketsOptionTapped : NotificationSettingsEnrollmentEvent

    data object NoMarketUpdatesOptionTapped : NotificationSettingsEnrollmentEvent

    data object MarketUpdatesRemoveZipTapped : NotificationSettingsEnrollmentEvent

    data class MarketUpdatesEmailToggleTapped(val newValue: Boolean) : NotificationSettingsEnrollmentEvent

    /**
     * trackSavedSearchOptionTappedOnMain sends this event together with the enrollment settings
     * built from the search's email channel.
     */
    data class SavedSearchOptionTapped(val isForSale: Boolean) : NotificationSettingsEnrollmentEvent

    /**
     * Pairs a NotificationChannelFrequency with isForSale. As a data class, two changes to the
     * same frequency on the same list are equal values.
     */
    data class SavedSearchFrequencyChanged(
        val frequency: NotificationChannelFrequency,
        val isForSale: Boolean,
    ) : NotificationSettingsEnrollmentEvent

    data object NoSavedSearchesOptionTapped : NotificationSettingsEnrollmentEvent

    data object EditAllSavedSearchesOptionTapped : NotificationSettingsEnrollmentEvent
}
