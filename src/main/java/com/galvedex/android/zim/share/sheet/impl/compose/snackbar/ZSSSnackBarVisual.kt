package com.galvedex.android.zim.share.sheet.impl.compose.snackbar

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarVisuals

/**
 * A share sheet error message as the snackbar host shows it, with the action the close icon runs.
 */
data class ZSSSnackBarVisual(
    override val message: String,
    val onActionClick: (() -> Unit)? = null,
) : SnackbarVisuals {
    override val actionLabel: String? = null
    override val withDismissAction: Boolean = false
    override val duration: SnackbarDuration = SnackbarDuration.Short
}
