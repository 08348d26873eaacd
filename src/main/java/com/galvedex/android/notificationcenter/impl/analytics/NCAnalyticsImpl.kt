/*
 * Builds one clickstream event for each track call and sends it through the analytics interface.
 * The event kind selects a details object, and the runtime simple class name of that object
 * becomes the semantic event name. The NCSettings kind, if one is given, decides which settings
 * block is attached.
 */
package com.galvedex.android.notificationcenter.impl.analytics

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.notificationcenter.impl.analytics.events.NotificationSettingsClickStreamEvent
import com.galvedex.android.zganalytics.schema.v2.Clickstream
import com.galvedex.android.zganalytics.schema.v2.NotificationCenterCategorySettings
import com.galvedex.android.zganalytics.schema.v2.NotificationCenterEnrollmentSettings
import com.galvedex.android.zganalytics.schema.v2.Semantic
import javax.inject.Inject

/**
 * Sends a notification-settings event as a clickstream event: the event's name as the semantic
 * event name and the settings block, when given, in the notification center block of its kind.
 */
@ContributesBinding(AppScope::class)
class NCAnalyticsImpl @Inject constructor(
    private val analytics: ZillowAnalyticsInterface,
) : NCAnalytics {

    override fun track(event: NotificationSettingsClickStreamEvent, settings: NCSettings?) {
        // This when has no else branch, so it must cover every event kind. A new kind will not
        // compile until a branch is added here.
        val details: Any = when (event) {
            is NotificationSettingsClickStreamEvent.Global -> event.enableNotificationEvent
            is NotificationSettingsClickStreamEvent.Category -> event.eventDetails
            is NotificationSettingsClickStreamEvent.Enrollment -> event.eventDetails
            is NotificationSettingsClickStreamEvent.Summary -> event.eventDetails
        }
        // The name is the details object's simple class name. For example, details of a class
        // named Foo produce the semantic name "Foo".
        val builder = Clickstream.Builder()
            .semantic(Semantic.Builder().semanticEventNm(details::class.java.simpleName).build())
        when (settings) {
            is NCSettings.Global -> builder.notificationCenterGlobalSettings(settings.settings)
            is NCSettings.Category -> builder.notificationCenterCategorySettings(NotificationCenterCategorySettings())
            is NCSettings.Enrollment -> builder.notificationCenterEnrollmentSettings(NotificationCenterEnrollmentSettings())
            is NCSettings.Summary -> builder.notificationCenterSettingsSummary(settings.settings)
            // Without settings, no block is attached, but the event is still sent.
            null -> Unit
        }
        // Exactly one event is sent per call, after the block has been chosen.
        analytics.trackEvent(builder.build())
    }
}
