package com.galvedex.android.rentalhdp.verifiedsource.ui

import androidx.compose.runtime.Composable

/**
 * Draws the verified source badge of a listing.
 */
interface VerifiedSourceProvider {
    @Composable
    fun BuildVerifiedSource()
}
