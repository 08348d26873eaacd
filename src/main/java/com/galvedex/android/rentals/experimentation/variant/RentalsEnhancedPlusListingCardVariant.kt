package com.galvedex.android.rentals.experimentation.variant

/**
 * True only for VARIANT_A; every other variant reads as false.
 */
fun RentalsEnhancedPlusListingCardVariant.isVariantA() = this == RentalsEnhancedPlusListingCardVariant.VARIANT_A

/**
 * Arms of the enhanced-plus listing card experiment.
 */
enum class RentalsEnhancedPlusListingCardVariant {
    CONTROL,
    VARIANT_A,
}
