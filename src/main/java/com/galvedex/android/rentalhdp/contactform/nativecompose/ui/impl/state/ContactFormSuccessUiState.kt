package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.state

/**
 * Title and body shown once the contact form was sent.
 */
data class ContactFormSuccessUiState(
    val title: String,
    val body: String,
)
