/*
 * Sends one Global click-stream event per tap on the before-opt-out sheet. Unlike the options
 * tracker, it passes no settings block to track.
 */
package com.galvedex.android.notificationcenter.impl.optout

import com.galvedex.android.notificationcenter.impl.analytics.NCAnalytics
import com.galvedex.android.notificationcenter.impl.analytics.events.NotificationSettingsClickStreamEvent
import com.galvedex.android.notificationcenter.impl.analytics.events.global.NotificationSettingsGlobalEvent
import javax.inject.Inject

/**
 * Sends the taps on the before-opt-out sheet as global notification-settings events.
 */
class NCBeforeOptOutAnalyticsTracker @Inject constructor(
    private val ncAnalytics: NCAnalytics,
) {
    /**
     * The event carries no data, so every call sends the same event.
     */
    fun trackCustomizeSubscriptionsToggleTapped() {
        ncAnalytics.track(
            NotificationSettingsClickStreamEvent.Global(
                enableNotificationEvent = NotificationSettingsGlobalEvent.CustomizeSubscriptionsTapped,
            )
        )
    }

    /**
     * isEmail goes into the event unchanged and tells which channel the tap was for.
     */
    fun trackTurnOffNotificationsTapped(isEmail: Boolean) {
        ncAnalytics.track(
            NotificationSettingsClickStreamEvent.Global(
                enableNotificationEvent = NotificationSettingsGlobalEvent.TurnOffNotificationsTapped(
                    isEmail = isEmail
                ),
            )
        )
    }
}
