package com.galvedex.android.dialogs.saved.search

import androidx.compose.runtime.Composable
import com.galvedex.android.dialogs.saved.search.state.DeleteSearchDialogState

/**
 * Provides the confirmation dialog shown before a saved search is deleted. [Content] reports the
 * user's choice through deletionConfirmed: true to delete, false to keep the search.
 */
interface DeleteAlertDialogContent {
    @Composable
    fun Content(
        state: DeleteSearchDialogState,
        deletionConfirmed: (Boolean) -> Unit
    )
}
