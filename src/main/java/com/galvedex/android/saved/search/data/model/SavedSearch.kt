package com.galvedex.android.saved.search.data.model

import com.galvedex.android.notifications.data.model.NotificationSetting

/**
 * One saved search of the user: its enrollment id, name, listing status and the notification
 * settings of each of its channels.
 */
data class SavedSearch(
    val encodedSubscriptionEnrollmentId: String,
    val savedSearchName: String,
    val statusType: SavedSearchStatusType,
    val notificationSettings: List<NotificationSetting>,
)
