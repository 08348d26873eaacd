package com.galvedex.android.dialogs.saved.search.state

/**
 * What the delete saved search confirmation dialog shows: the saved search to delete, by id, and
 * its name for the dialog title.
 */
data class DeleteSearchDialogState(
    val collectionId: String,
    val savedSearchName: String,
)
