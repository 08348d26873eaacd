package com.galvedex.android.updatestab.updates.bottomsheet

import androidx.compose.runtime.MutableState
import com.galvedex.android.updatestab.searcheditor.EditSavedSearchEvent

/**
 * One-time events the edit-saved-search view model sends to its sheet.
 */
sealed interface EditSavedSearchOneShotEvents {
    /** Push was turned on while the notification permission is still needed. */
    data object ShowPermissionDialog : EditSavedSearchOneShotEvents

    data class OnUpdateEmailPreferenceUpdatesTabDomain(
        val encodedSubscriptionEnrollmentId: String,
        val isEmailEnabled: Boolean,
    ) : EditSavedSearchOneShotEvents

    data class OnUpdatePushPreferenceUpdatesTabDomain(
        val encodedSubscriptionEnrollmentId: String,
        val isPushEnabled: Boolean,
    ) : EditSavedSearchOneShotEvents
}

/**
 * Handles the view model's one-shot events in the sheet: the permission dialog is shown through
 * [showNotificationOsPrompt]; email and push changes are relayed to [eventHandler] as toggles of
 * the saved search.
 */
internal fun modalBottomSheetOneShotHandler(
    eventHandler: (EditSavedSearchEvent) -> Unit,
    showNotificationOsPrompt: MutableState<Boolean>,
): (EditSavedSearchOneShotEvents) -> Unit = { event ->
    when (event) {
        EditSavedSearchOneShotEvents.ShowPermissionDialog -> showNotificationOsPrompt.value = true
        is EditSavedSearchOneShotEvents.OnUpdateEmailPreferenceUpdatesTabDomain -> eventHandler(
            EditSavedSearchEvent.OnEmailNotificationsToggled(event.encodedSubscriptionEnrollmentId, event.isEmailEnabled)
        )
        is EditSavedSearchOneShotEvents.OnUpdatePushPreferenceUpdatesTabDomain -> eventHandler(
            EditSavedSearchEvent.OnPushNotificationsToggled(event.encodedSubscriptionEnrollmentId, event.isPushEnabled)
        )
    }
}
