/*
 * Holds two required, non-null flags used as the details view's metadata section.
 */
package com.galvedex.android.buyingpower.data

data class BuyingPowerMetadata(
    val hasNegativeOutcome: Boolean,
    val isEnrolled: Boolean
)
