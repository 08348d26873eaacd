/*
 * Composable seam: the caller passes visibility and a dismiss callback.
 */
package com.galvedex.android.dialogs.property.sort

import androidx.compose.runtime.Composable

interface SortDialogContent {
    @Composable
    fun Content(visible: Boolean, dialogDismissed: () -> Unit)
}
