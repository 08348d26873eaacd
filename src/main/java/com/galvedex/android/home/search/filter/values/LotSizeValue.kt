package com.galvedex.android.home.search.filter.values

import androidx.annotation.StringRes
import com.galvedex.android.home.search.filter.data.R

/**
 * The lot size values of the lot size dropdowns, smallest first. ANY (0) stands for an open bound
 * on either side. Acre entries use 43560 sqft per acre.
 */
enum class LotSizeValue(val minSqft: Int, @StringRes val descriptionId: Int) {
    ANY(0, R.string.master_any),
    ONE_THOUSAND_SQFT(1000, R.string.one_thousand_sqft),
    TWO_THOUSAND_SQFT(2000, R.string.two_thousand_sqft),
    THREE_THOUSAND_SQFT(3000, R.string.three_thousand_sqft),
    FOUR_THOUSAND_SQFT(4000, R.string.four_thousand_sqft),
    FIVE_THOUSAND_SQFT(5000, R.string.five_thousand_sqft),
    SEVEN_THOUSAND_FIVE_HUNDRED_SQFT(7500, R.string.seventy_five_hundred_sqft),
    QUARTER_ACRE(10890, R.string.quarter_acre),
    HALF_ACRE(21780, R.string.half_acre),
    ONE_ACRE(43560, R.string.one_acre),
    TWO_ACRE(87120, R.string.two_acre),
    FIVE_ACRE(217800, R.string.five_acre),
    TEN_ACRE(435600, R.string.ten_acre),
    TWENTY_FIVE_ACRE(1089000, R.string.twenty_five_acre),
    FIFTY_ACRE(2178000, R.string.fifty_acre),
    ONE_HUNDRED_ACRE(4356000, R.string.one_hundred_acre);

    companion object {
        /**
         * Unknown sizes map to index 0, which is the "any" entry.
         */
        fun indexOfValue(sqft: Int): Int = entries.indexOfFirst { it.minSqft == sqft }.coerceAtLeast(0)

        /**
         * Get the match from the predefined dropdown values: the largest entry not above the
         * given minimum, so the range never shrinks. Null or non-positive minimums become ANY.
         */
        fun getMinValueFromQuMinValue(sqft: Int?): LotSizeValue {
            if (sqft == null || sqft <= 0) return ANY
            return entries.last { it.minSqft <= sqft }
        }

        /**
         * Get the match from the predefined dropdown values: the smallest entry not below the
         * given maximum. Null, non-positive or beyond-the-largest maximums become ANY.
         */
        fun getMaxValueFromQuMaxValue(sqft: Int?): LotSizeValue {
            if (sqft == null || sqft <= 0) return ANY
            return entries.firstOrNull { it != ANY && it.minSqft >= sqft } ?: ANY
        }
    }
}
