package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.snackbar

/**
 * Shows the contact form's snackbar state.
 */
interface RentalContactFormSnackbarHandler {
    fun handleSnackbar(snackbarState: RentalContactFormSnackbarState)
}
