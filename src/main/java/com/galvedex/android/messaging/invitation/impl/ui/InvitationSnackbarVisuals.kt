package com.galvedex.android.messaging.invitation.impl.ui

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarVisuals

/**
 * The success snackbar of a sent invitation; the snackbar host draws it with [expirationDate]
 * inserted into its own text, so [message] only carries the date.
 */
data class InvitationSnackbarVisuals(
    val expirationDate: String,
) : SnackbarVisuals {
    override val message: String = expirationDate
    override val actionLabel: String? = null
    override val withDismissAction: Boolean = true
    override val duration: SnackbarDuration = SnackbarDuration.Short
}
