package com.galvedex.android.property.condition.impl.ui.shared

import com.galvedex.android.constellation.lib.compose.m3.snackbar.SnackbarType

/**
 * A snackbar to show: its text and style; isSuccess marks a message about a finished step, and
 * withDismissAction gives it a dismiss button.
 */
data class PropertyConditionSnackbarState(
    val message: String,
    val snackbarType: SnackbarType,
    val isSuccess: Boolean = false,
    val withDismissAction: Boolean = false,
)
