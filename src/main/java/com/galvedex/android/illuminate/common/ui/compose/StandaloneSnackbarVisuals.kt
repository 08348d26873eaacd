package com.galvedex.android.illuminate.common.ui.compose

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarVisuals
import com.galvedex.android.constellation.lib.compose.m3.snackbar.SnackbarType

/**
 * Snackbar visuals that also carry the Constellation [snackbarType] the host styles the snackbar
 * with.
 */
data class StandaloneSnackbarVisuals(
    override val message: String,
    val snackbarType: SnackbarType,
    override val duration: SnackbarDuration = SnackbarDuration.Short,
    override val actionLabel: String? = null,
    override val withDismissAction: Boolean = false,
) : SnackbarVisuals
