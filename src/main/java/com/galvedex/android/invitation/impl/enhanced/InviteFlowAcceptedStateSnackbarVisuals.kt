package com.galvedex.android.invitation.impl.enhanced

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarVisuals
import com.galvedex.android.constellation.lib.compose.m3.snackbar.SnackbarType

/**
 * A message of the invite flow shown in its snackbar host, styled as [type]; the snackbar carries
 * a dismiss icon and no action label.
 */
data class InviteFlowAcceptedStateSnackbarVisuals(
    val type: SnackbarType,
    override val message: String,
) : SnackbarVisuals {
    override val actionLabel: String? = null
    override val withDismissAction: Boolean = true
    override val duration: SnackbarDuration = SnackbarDuration.Short
}
