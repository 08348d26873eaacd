package com.galvedex.android.bdp.floorPlans.usecase

/**
 * A null number still has to produce a String; the result is never null.
 */
interface BdpUnitNumberConversionUseCase {
    /**
     * Converts a Number to a comma-separated String
     */
    fun convertNumberToCommaSeparated(number: Int?): String

    /**
     * Converts a Number into a String formatted as a price, with an optional suffix
     */
    fun convertNumberToPriceText(number: Int?, suffixText: String? = null): String
}
