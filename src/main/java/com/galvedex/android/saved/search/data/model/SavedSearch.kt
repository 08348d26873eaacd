package com.galvedex.android.saved.search.data.model

import com.galvedex.android.notifications.data.model.NotificationSetting

/**
 * One saved search of the user: its enrollment id, name, listing status, the notification
 * settings of each of its channels and the summary of its filter (empty when not known).
 */
data class SavedSearch(
    val encodedSubscriptionEnrollmentId: String,
    val savedSearchName: String,
    val statusType: SavedSearchStatusType,
    val notificationSettings: List<NotificationSetting>,
    val filterDescription: String = "",
)
