/*
 * Maps editor state to a SavedSearch model, or to null when the filter description has no matching
 * status type.
 */
package com.galvedex.android.updatestab.updates.util

import com.galvedex.android.notifications.data.model.NotificationChannel
import com.galvedex.android.notifications.data.model.NotificationSetting
import com.galvedex.android.notifications.util.toNotificationChannel
import com.galvedex.android.saved.search.data.model.SavedSearch
import com.galvedex.android.saved.search.util.toSavedSearchStatusType
import com.galvedex.android.updatestab.searcheditor.EditSearchState

fun EditSearchState.toSavedSearchState(): SavedSearch? {
    // If toSavedSearchStatusType returns null, the let block is skipped and the whole function
    // returns null.
    return filterDescription.toSavedSearchStatusType()?.let {
        SavedSearch(
            encodedSubscriptionEnrollmentId = collectionId,
            savedSearchName = savedSearchName,
            statusType = it,
            notificationSettings = buildList {
                // The list always holds exactly one setting: the email channel, with its state
                // taken from emailNotification.
                add(
                    NotificationSetting(
                        channel = NotificationChannel.EMAIL,
                        state = emailNotification.toNotificationChannel
                    )
                )
            },
            filterDescription = filterDescription
        )
    }
}
