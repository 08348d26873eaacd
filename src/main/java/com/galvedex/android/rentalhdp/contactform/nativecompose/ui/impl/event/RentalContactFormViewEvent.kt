package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event

/**
 * Any event the rental contact form sends to its view model: user input, analytics or
 * navigation.
 */
sealed interface RentalContactFormViewEvent
