package com.galvedex.android.rentals.enhanced.plus.ui

import androidx.compose.runtime.Composable

import com.galvedex.android.rentals.enhanced.plus.event.EnhancedPlusCtaEvent

/**
 * Implementations raise EnhancedPlusCtaEvent values through onEvent for the caller to handle.
 */
interface ContactButtonProvider {
    /**
     * Renders the contact button for the given state.
     */
    @Composable
    fun ContactButton(
        state: ContactButtonState,
        onEvent: (EnhancedPlusCtaEvent) -> Unit
    )
}
