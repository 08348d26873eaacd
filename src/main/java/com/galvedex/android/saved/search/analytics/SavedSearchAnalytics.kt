/*
 * Declares the saved search analytics contract. Apart from exposure, every event carries the
 * SavedSearchList it concerns, so implementations can attach list details to each tracked event.
 */
package com.galvedex.android.saved.search.analytics

import android.app.Activity
import com.galvedex.android.data.SavedSearchList
import com.galvedex.android.notifications.NotificationSettingAction
import com.galvedex.android.notifications.data.model.NotificationSetting

/**
 * Interface for Saved Search analytics processing.
 */
interface SavedSearchAnalytics {
    fun trackExposureEvent(event: SavedSearchExposureEvent)

    fun trackViewEvent(
        savedSearchList: SavedSearchList
    )

    /**
     * @param triggerSource The source that triggered this Interaction event, or null if none.
     */
    fun trackInteractionEvent(
        event: SavedSearchInteractionEvent,
        triggerSource: String? = null,
        savedSearchList: SavedSearchList
    )

    /**
     * Also takes the current Activity along with the email and push toggle states and the label,
     * so it can only be called from code that holds an Activity.
     */
    fun trackAddSaveSearchEvent(
        isEmailToggleOn: Boolean,
        isPushToggleOn: Boolean,
        label: String?,
        savedSearchList: SavedSearchList,
        activity: Activity?
    )

    /**
     * Takes the whole list of notification settings plus the NotificationSource that says where
     * the toggle was made.
     */
    fun trackNotificationToggleAction(
        settings: List<NotificationSetting>?,
        source: NotificationSource,
        savedSearchList: SavedSearchList
    )

    fun trackNotificationSettingOSSelection(
        action: NotificationSettingAction,
        savedSearchList: SavedSearchList
    )
}
