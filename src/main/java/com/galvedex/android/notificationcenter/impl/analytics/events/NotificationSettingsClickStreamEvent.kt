/*
 * A notification-settings click-stream event, by the part of the settings it concerns.
 */
package com.galvedex.android.notificationcenter.impl.analytics.events

import com.galvedex.android.notificationcenter.impl.analytics.events.category.NotificationSettingsCategoryEvent
import com.galvedex.android.notificationcenter.impl.analytics.events.enrollment.NotificationSettingsEnrollmentEvent
import com.galvedex.android.notificationcenter.impl.analytics.events.global.NotificationSettingsGlobalEvent
import com.galvedex.android.notificationcenter.impl.analytics.events.summary.NotificationSettingsSummaryEvent

/**
 * Lets one tracker call take a tap from any of the four settings areas as a single type, and a
 * when over it must handle all four. Each member wraps exactly one detail event.
 */
sealed interface NotificationSettingsClickStreamEvent {
    /**
     * Global names its payload enableNotificationEvent, while the other three name theirs
     * eventDetails.
     */
    data class Global(
        val enableNotificationEvent: NotificationSettingsGlobalEvent,
    ) : NotificationSettingsClickStreamEvent

    data class Category(
        val eventDetails: NotificationSettingsCategoryEvent,
    ) : NotificationSettingsClickStreamEvent

    data class Enrollment(
        val eventDetails: NotificationSettingsEnrollmentEvent,
    ) : NotificationSettingsClickStreamEvent

    /**
     * NotificationSettingsSummaryEvent is a plain class without fields or equals, so two Summary
     * values are equal only when they wrap the same instance.
     */
    data class Summary(
        val eventDetails: NotificationSettingsSummaryEvent,
    ) : NotificationSettingsClickStreamEvent
}
