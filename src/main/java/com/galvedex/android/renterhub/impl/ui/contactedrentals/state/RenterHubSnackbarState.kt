package com.galvedex.android.renterhub.impl.ui.contactedrentals.state

import com.galvedex.android.constellation.lib.compose.m3.snackbar.SnackbarType

/**
 * One snackbar of the contacted rentals screen. [id] tells two snackbars with the same text apart,
 * so each is shown once.
 */
data class RenterHubSnackbarState(
    val id: Long,
    val type: SnackbarType,
    val message: String,
    val actionLabel: String? = null,
    val onActionClick: (() -> Unit)? = null,
)
