package com.galvedex.android.notificationcenter.impl.options

import androidx.compose.material3.SheetState

/**
 * Hides the sheet and, once it has animated away, calls onDismiss.
 */
internal suspend fun SheetState.hideSheetAndDismiss(onDismiss: () -> Unit) {
    hide()
    onDismiss()
}
