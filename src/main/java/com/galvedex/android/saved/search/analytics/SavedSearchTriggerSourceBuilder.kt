package com.galvedex.android.saved.search.analytics

import com.galvedex.android.notifications.data.model.NotificationSetting

/**
 * Builds the clickstream trigger source that records a saved search's notification toggles and
 * where they were set.
 */
interface SavedSearchTriggerSourceBuilder {
    /**
     * @param isGroupB whether the user is in the push-in saved search group, whose screens show
     * the push toggle beside the email one
     */
    fun buildTriggerSourceNotificationToggle(
        isEmailToggleOn: Boolean,
        isPushToggleOn: Boolean,
        source: NotificationSource,
        isGroupB: Boolean,
    ): String

    /** The same, with the toggles read from the saved search's notification settings. */
    fun buildTriggerSourceNotificationToggle(
        settings: List<NotificationSetting>?,
        source: NotificationSource,
        isGroupB: Boolean,
    ): String
}
