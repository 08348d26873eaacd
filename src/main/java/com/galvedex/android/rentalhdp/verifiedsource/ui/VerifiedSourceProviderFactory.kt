package com.galvedex.android.rentalhdp.verifiedsource.ui

/**
 * Gives state builders the verified source badge to put in their state.
 */
interface VerifiedSourceProviderFactory {
    fun createVerifiedSourceProvider(): VerifiedSourceProvider
}
