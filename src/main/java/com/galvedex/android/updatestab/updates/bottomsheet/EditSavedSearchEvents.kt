package com.galvedex.android.updatestab.updates.bottomsheet

import com.galvedex.android.notifications.NotificationSettingAction
import com.galvedex.android.notifications.data.model.NotificationSetting

/**
 * What the user did inside the edit-saved-search sheet that its view model handles.
 */
sealed interface EditSavedSearchEvents {
    /** A notification toggle was tapped; [setting] is null when the search has no such setting. */
    data class OnNotificationToggled(val setting: NotificationSetting?) : EditSavedSearchEvents

    /** The user answered the OS notification prompt with [action]. */
    data class OnNotificationSettingOSPromptSelection(val action: NotificationSettingAction) : EditSavedSearchEvents
}
