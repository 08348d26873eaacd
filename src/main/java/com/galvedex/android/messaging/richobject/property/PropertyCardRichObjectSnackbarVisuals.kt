package com.galvedex.android.messaging.richobject.property

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarVisuals
import com.galvedex.android.constellation.lib.compose.m3.snackbar.SnackbarType

/**
 * A property card's save snackbar: [type] picks its constellation style. Without an explicit
 * duration it stays until acted on when it has an action, and is short otherwise.
 */
internal data class PropertyCardRichObjectSnackbarVisuals(
    val type: SnackbarType,
    override val message: String,
    override val actionLabel: String? = null,
    override val withDismissAction: Boolean = false,
    override val duration: SnackbarDuration =
        if (actionLabel == null) SnackbarDuration.Short else SnackbarDuration.Indefinite,
) : SnackbarVisuals
