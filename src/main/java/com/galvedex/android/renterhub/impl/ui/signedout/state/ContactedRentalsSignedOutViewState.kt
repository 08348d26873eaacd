package com.galvedex.android.renterhub.impl.ui.signedout.state

/**
 * The signed-out contacted rentals screen's state.
 *
 * @property title Title text for the top app bar.
 * @property isAccountDiscoverabilityEnabled Whether the top app bar shows the account settings
 * entry (and the bottom bar's insets are kept).
 */
data class ContactedRentalsSignedOutViewState(
    val title: String,
    val isAccountDiscoverabilityEnabled: Boolean = false,
)
