package com.galvedex.android.rentals.experimentation.variant

/**
 * True only for VARIANT_A; every other variant reads as false.
 */
fun RentalsEnhancedPlusListingCardVariant.isVariantA() = this == RentalsEnhancedPlusListingCardVariant.VARIANT_A
