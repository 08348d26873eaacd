package com.galvedex.android.touring.models.form

/**
 * A property's type as the graph's propertyTypeDimension text names it, with the value a lead
 * request sends for it.
 */
enum class ZgFormPropertyTypeDimensionEnum(val dimension: String, val restSubmitValue: String) {
    SINGLE_FAMILY("Single Family", "SingleFamily"),
    CONDO("Condo", "Condo"),
    TOWNHOUSE("Townhouse", "Townhouse"),
    MULTI_FAMILY("Multi Family", "MultiFamily"),
    APARTMENT("Apartment", "Apartment"),
    MANUFACTURED("Manufactured", "Manufactured"),
    LOT("Lot/Land", "Lot");

    companion object {
        /** The type whose dimension text is [value], ignoring case; null for a missing or unknown value. */
        fun find(value: String?): ZgFormPropertyTypeDimensionEnum? =
            entries.firstOrNull { it.dimension.equals(value, ignoreCase = true) }
    }
}
