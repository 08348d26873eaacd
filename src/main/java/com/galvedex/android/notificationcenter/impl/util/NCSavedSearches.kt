package com.galvedex.android.notificationcenter.impl.util

import com.galvedex.android.notifications.data.model.NotificationSetting
import com.galvedex.android.saved.search.data.model.SavedSearchStatusType
import com.galvedex.android.saved.search.data.model.SavedSearches

/**
 * The notification settings of the user's saved searches by listing status; a status with no
 * saved searches has no entry.
 */
fun SavedSearches?.toMap(): Map<SavedSearchStatusType, List<NotificationSetting>> = buildMap {
    this@toMap?.forSale?.takeIf { it.isNotEmpty() }?.let { searches ->
        put(SavedSearchStatusType.ForSale, searches.flatMap { it.notificationSettings })
    }
    this@toMap?.forRent?.takeIf { it.isNotEmpty() }?.let { searches ->
        put(SavedSearchStatusType.ForRent, searches.flatMap { it.notificationSettings })
    }
}
