/*
 * Snackbar visuals that carry only a message, with no action label, no dismiss icon and a short
 * display duration.
 */
package com.galvedex.android.tourmanagement.tmp.detail

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarVisuals

internal class TmpSnackbarVisuals(override val message: String) : SnackbarVisuals {
    override val actionLabel: String? = null
    override val withDismissAction: Boolean = false
    override val duration: SnackbarDuration = SnackbarDuration.Short
}
