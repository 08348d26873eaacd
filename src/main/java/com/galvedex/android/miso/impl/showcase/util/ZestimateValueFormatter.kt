/*
 * Turns a dollar amount into a display string with a leading "$", using thousands separators and
 * abbreviating large values with an "M" or "K" suffix. There are two scales: one for Zestimate and
 * showcase prices and one for earnings. Every formatter truncates, so digits are dropped and never
 * rounded up.
 */
package com.galvedex.android.miso.impl.showcase.util

import java.math.RoundingMode
import java.text.DecimalFormat

class ZestimateValueFormatter {
    /**
     * The "#,###" patterns print no fraction, and the ".0" and ".00" patterns always print exactly
     * one or two fraction digits.
     */
    private val wholeNumberFormat: DecimalFormat = DecimalFormat("#,###")
    private val decimalFormatOneDecimal: DecimalFormat = DecimalFormat("#,###.0")
    private val decimalFormatTwoDecimals: DecimalFormat = DecimalFormat("#,###.00")
    private val decimalFormatWithoutFraction: DecimalFormat = DecimalFormat("#,###")

        init {
            // With DOWN, 20,590,000 / 1,000,000 = 20.59 becomes "20.5" under the one-decimal
            // pattern, giving "$20.5M" rather than "$20.6M".
            wholeNumberFormat.roundingMode = RoundingMode.DOWN
            decimalFormatOneDecimal.roundingMode = RoundingMode.DOWN
            decimalFormatTwoDecimals.roundingMode = RoundingMode.DOWN
            decimalFormatWithoutFraction.roundingMode = RoundingMode.DOWN
        }

        /**
         * Takes a double value as input and formats it to a string representation similar to Zestimate format.
         * Examples:
         * - input: 100,000 -> output: "$100,000"
         * - input: 20,500,000 -> output: "$20.5M"
         */
        fun formatZestimateAndShowcasePriceValue(value: Double): String {
            return when {
                // Anything below 1, including negative amounts, is shown as "$0".
                value < 1 -> "$0"
                // For example, 150,000,000 divides to 150 and prints as "$150M".
                value >= 100_000_000 -> "$${wholeNumberFormat.format(value / 1_000_000)}M"
                value >= 10_000_000 -> "$${decimalFormatOneDecimal.format(value / 1_000_000)}M"
                // For example, 1,234,567 divides to 1.234567 and truncates to "$1.23M".
                value >= 1_000_000 -> "$${decimalFormatTwoDecimals.format(value / 1_000_000)}M"
                value >= 999_999 -> "$${wholeNumberFormat.format(value)}"
                value >= 100_000 -> "$${decimalFormatWithoutFraction.format(value)}"
                else -> "$${wholeNumberFormat.format(value)}"
            }
        }

        // Formats the earnings value based on its size.
        fun formatEarnings(value: Double): String {
            // Earnings keep one decimal from 1,000,000 up to 100,000,000, so 2,590,000 prints as
            // "$2.5M". They use whole thousands from 100,000 up to 1,000,000.
            return when {
                value < 1 -> "$0"
                value >= 1_000_000_000 -> "$${wholeNumberFormat.format(value / 1_000_000)}M"
                value >= 100_000_000 -> "$${wholeNumberFormat.format(value / 1_000_000)}M"
                value >= 10_000_000 -> "$${decimalFormatOneDecimal.format(value / 1_000_000)}M"
                value >= 1_000_000 -> "$${decimalFormatOneDecimal.format(value / 1_000_000)}M"
                value >= 999_999 -> "$${wholeNumberFormat.format(value / 1_000)}K"
                // For example, 250,900 / 1,000 = 250.9 truncates to "$250K". Amounts below 100,000
                // print in full, so 99,999.9 prints as "$99,999".
                value >= 100_000 -> "$${decimalFormatWithoutFraction.format(value / 1_000)}K"
                else -> "$${wholeNumberFormat.format(value)}"
            }
        }

        companion object
}
