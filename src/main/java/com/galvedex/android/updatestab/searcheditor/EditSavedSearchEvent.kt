package com.galvedex.android.updatestab.searcheditor

/**
 * What the user did in the edit-saved-search bottom sheet of one saved search (its collection id).
 */
sealed interface EditSavedSearchEvent {
    data class OnEditClicked(val collectionId: String) : EditSavedSearchEvent

    data class OnDeleteClicked(val collectionId: String, val title: String) : EditSavedSearchEvent

    data class OnEmailNotificationsToggled(val collectionId: String, val isEnabled: Boolean) : EditSavedSearchEvent

    data class OnPushNotificationsToggled(val collectionId: String, val isEnabled: Boolean) : EditSavedSearchEvent
}
