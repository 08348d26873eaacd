package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.snackbar

import com.galvedex.android.constellation.lib.compose.m3.snackbar.SnackbarType
import com.galvedex.android.hdp.framework.ui.state.snackbar.HdpSnackbarMessageType

/**
 * UI state for rental contact form snackbar notifications.
 */
data class RentalContactFormSnackbarState(
    val message: HdpSnackbarMessageType,
    val snackbarType: SnackbarType
)
