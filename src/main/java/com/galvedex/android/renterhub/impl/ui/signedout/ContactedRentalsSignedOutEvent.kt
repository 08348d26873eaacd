package com.galvedex.android.renterhub.impl.ui.signedout

/**
 * What the signed-out contacted rentals screen asks of its view model.
 */
sealed interface ContactedRentalsSignedOutEvent {
    data object AccountSettings : ContactedRentalsSignedOutEvent

    data object BackPressed : ContactedRentalsSignedOutEvent

    data object SignIn : ContactedRentalsSignedOutEvent

    data object CreateAnAccount : ContactedRentalsSignedOutEvent
}
