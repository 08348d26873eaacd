package com.galvedex.android.notificationcenter.impl.ui.compose.snackbar

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarVisuals
import com.galvedex.android.constellation.lib.compose.m3.snackbar.SnackbarType

/**
 * A notification-center message as the snackbar host shows it: its text, style and optional
 * action. A message with an action stays until dismissed; one without goes after a short time.
 */
internal data class NCSnackBarVisual(
    override val message: String,
    val snackbarType: SnackbarType,
    override val actionLabel: String? = null,
    val onActionClick: (() -> Unit)? = null,
) : SnackbarVisuals {
    override val withDismissAction: Boolean = false
    override val duration: SnackbarDuration =
        if (actionLabel == null) SnackbarDuration.Short else SnackbarDuration.Indefinite
}
