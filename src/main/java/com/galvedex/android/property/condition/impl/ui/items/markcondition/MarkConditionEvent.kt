/*
 * Events the mark-condition sheet sends to its view model. They cover saving or deleting the item,
 * adding, uploading and removing photos, and closing the sheet or its snackbar.
 */
package com.galvedex.android.property.condition.impl.ui.items.markcondition

import com.galvedex.android.property.condition.impl.ui.items.overview.state.ItemStatus

/** What the user does on the mark-condition sheet (MarkConditionViewModel.handleEvent). */
sealed interface MarkConditionEvent {
    /**
     * note and replacementCost are nullable, so a save may leave either out.
     */
    data class Save(val condition: ItemStatus, val note: String?, val replacementCost: String?) : MarkConditionEvent

    data object DeleteItem : MarkConditionEvent

    data object Dismiss : MarkConditionEvent

    data object ClearSnackbarEvent : MarkConditionEvent

    /**
     * Names the photo by its item image id.
     */
    data class DeletePhoto(val itemImageId: Long) : MarkConditionEvent

    data object CancelUpload : MarkConditionEvent

    data object AddPhoto : MarkConditionEvent

    data object DismissFileCaptureMenu : MarkConditionEvent
}
