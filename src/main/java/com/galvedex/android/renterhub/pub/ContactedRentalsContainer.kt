package com.galvedex.android.renterhub.pub

import androidx.compose.runtime.Composable

/**
 * Draws the renter's contacted rentals (signed in) or the sign-in prompt (signed out), with or
 * without its own top bar.
 */
interface ContactedRentalsContainer {
    @Composable
    fun ContactedRentalsContainerScreen(showTopBar: Boolean)
}
