package com.galvedex.satellite.ui.inbox

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarVisuals
import com.galvedex.android.constellation.lib.compose.m3.snackbar.SnackbarType

/**
 * Snackbar visuals carrying the Constellation snackbar type and, for a folder move, the undo it
 * offers.
 */
data class SnackbarVisualsImpl(
    val snackbarType: SnackbarType,
    override val message: String,
    override val actionLabel: String? = null,
    val actionType: SnackbarVisualsImplType? = null,
    override val withDismissAction: Boolean = false,
    override val duration: SnackbarDuration = SnackbarDuration.Short,
) : SnackbarVisuals

/**
 * The undo a folder-move snackbar offers: move the conversation of messageId back to the inbox, the
 * archive or the reported folder.
 */
sealed class SnackbarVisualsImplType {
    abstract val messageId: String

    data class Unarchive(override val messageId: String) : SnackbarVisualsImplType()

    data class Archive(override val messageId: String) : SnackbarVisualsImplType()

    data class Reported(override val messageId: String) : SnackbarVisualsImplType()
}
