package com.galvedex.android.notificationcenter.impl.detail

import com.galvedex.android.notificationcenter.impl.analytics.buildNCEnrollmentSettings
import com.galvedex.android.notificationcenter.impl.analytics.events.NotificationSettingsClickStreamEvent
import com.galvedex.android.notificationcenter.impl.analytics.events.enrollment.NotificationSettingsEnrollmentEvent
import com.galvedex.android.notifications.data.model.NotificationChannel
import com.galvedex.android.notifications.data.model.NotificationSetting
import com.galvedex.android.notifications.util.isON

/**
 * Reports a tap on one saved search of the home matches detail, with the search's email setting;
 * null settings leave the email state unset.
 */
internal fun trackSavedSearchOptionTappedOnMain(
    notificationSettings: List<NotificationSetting>?,
    isForSale: Boolean,
    tracker: NCDetailAnalyticsTracker,
) {
    tracker.ncAnalytics.track(
        NotificationSettingsClickStreamEvent.Enrollment(
            NotificationSettingsEnrollmentEvent.SavedSearchOptionTapped(isForSale)
        ),
        settings = buildNCEnrollmentSettings(
            emailOn = notificationSettings?.firstOrNull { it.channel == NotificationChannel.EMAIL }?.isON()
        )
    )
}
