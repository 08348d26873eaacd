package com.galvedex.android.data

/**
 * Enum class for the lot size measurement types
 */
enum class LotSizeUnit(val displayString: String) {
    /**
     * displayString already ends with "lot", so don't append it again.
     */
    ACRES("ac lot"),
    SQUARE_FEET("sqft lot"),
    SQUARE_METERS("sqm lot")
}
