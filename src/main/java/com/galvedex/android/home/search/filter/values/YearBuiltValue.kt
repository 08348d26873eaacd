package com.galvedex.android.home.search.filter.values

import android.content.Context
import com.galvedex.android.home.search.filter.data.R
import java.util.Calendar

/**
 * This is the source of truth for Year Built values
 */
class YearBuiltValue(context: Context) {
    companion object {
        /**
         * Evaluated once, when the companion is first loaded, so it stays fixed for the rest of
         * the process.
         */
        val yearUpperBound: Int = Calendar.getInstance().get(Calendar.YEAR) // current year

        /**
         * Index 0 is the "any" entry (0), followed by the current year down to 1900.
         */
        val values: List<Int> =
            listOf(0) +
                (1900..yearUpperBound)
                    .toList() // every year from 1900 up to the current year
                    .reversed() // order from high to low value

        /**
         * Unknown years map to index 0, which is the "any" entry.
         */
        fun indexOfValue(year: Int): Int {
            val index = values.indexOf(year)
            return if (index == -1) {
                0
            } else {
                index
            }
        }

        /**
         * Get the match from the predefined dropdown values
         */
        fun getMinValueFromQuMinValue(yearBuilt: Int?): Int {
            // Null or pre-1900 minimums become "any". Later years are clamped down to the current
            // year.
            if (yearBuilt == null || yearBuilt < 1900) {
                return 0
            }

            if (yearBuilt >= yearUpperBound) {
                return yearUpperBound
            }

            return yearBuilt
        }

        /**
         * Get the match from the predefined dropdown values
         */
        fun getMaxValueFromQuMaxValue(yearBuilt: Int?): Int {
            // Null or future maximums become "any" rather than being clamped. Values at or below
            // 1900 become 1900.
            if (yearBuilt == null || yearBuilt > yearUpperBound) {
                return 0
            }

            if (yearBuilt <= 1900) {
                return 1900
            }

            return yearBuilt
        }
    }

    /**
     * Same order as values, so an index selects matching entries in both lists.
     */
    val descriptions = values.map {
        if (it == 0) context.getString(R.string.master_any) else it.toString()
    }
}
