/*
 * Composable seam: the caller passes the sort options, the current one, and the selection and
 * dismiss callbacks.
 */
package com.galvedex.android.dialogs.property.sort

import androidx.compose.runtime.Composable
import com.galvedex.android.data.ServerSortOrder

interface SortDialogContent {
    @Composable
    fun Content(
        items: List<ServerSortOrder>,
        currentOption: ServerSortOrder?,
        onSortSelected: (ServerSortOrder) -> Unit,
        onDismiss: () -> Unit,
    )
}
