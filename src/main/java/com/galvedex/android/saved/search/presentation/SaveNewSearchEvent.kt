package com.galvedex.android.saved.search.presentation

/**
 * What the save-search sheet sends to its host.
 */
sealed interface SaveNewSearchEvent {
    /** Save the search under [savedSearchName] with the chosen notifications. */
    data class SubmitSaveNewSearchEvent(
        val savedSearchName: String,
        val emailNotification: Boolean,
        val isPushNotificationEnabled: Boolean
    ) : SaveNewSearchEvent

    /** Go back to the filter to edit it. */
    data class EditFilterEvent(val isEditing: Boolean) : SaveNewSearchEvent
}
