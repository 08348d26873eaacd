package com.galvedex.android.rentalhdp.instanttour.domain

/**
 * Whether a tour is booked at once or waits for the landlord to confirm it.
 */
enum class ConfirmationType {
    INSTANT,
    LANDLORD_CONFIRM,
}
