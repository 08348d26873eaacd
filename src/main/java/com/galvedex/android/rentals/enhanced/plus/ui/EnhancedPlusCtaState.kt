/*
 * Pairs a contact button's state with the ContactButtonProvider passed alongside it.
 */
package com.galvedex.android.rentals.enhanced.plus.ui

data class EnhancedPlusCtaState(
    val contactButtonState: ContactButtonState,
    val enhancedPlusCtaProvider: ContactButtonProvider
)
