/*
 * Turns integer prices into US-dollar strings with no cents, either in full or shortened into
 * thousands and millions through string resources. The shortened form needs a Context to read
 * those resources. The full formatter in the companion object can be called without an instance.
 */
package com.galvedex.android.home.search.filter.formatters

import android.content.Context

import com.galvedex.android.home.search.filter.data.R

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

import kotlin.math.roundToInt

class CurrencyUtil(private val context: Context) {

    fun formatPriceRounded(price: Int): String {
        return formatPriceRounded(price.toDouble())
    }

    /**
     * Gives the full amount with no abbreviation and no cents, the same output as formatPrice.
     */
    fun formatRentalPriceRounded(price: Int): String {
        val numberFormat = NumberFormat.getCurrencyInstance(Locale.US)
        numberFormat.maximumFractionDigits = 0
        return numberFormat.format(price)
    }

    /**
     * Picks a tier by size. For example, 9,999 gives "$9,999"; 250,000 gives "$250" in the
     * thousands string; 2,345,678 gives "2.35", with no currency sign, in the millions string; and
     * 12,600,000 gives "$13" in the millions string.
     */
    private fun formatPriceRounded(price: Double): String {
        val numberFormat = NumberFormat.getCurrencyInstance(Locale.US)
        numberFormat.maximumFractionDigits = 0

        return when {
            price < CURRENCY_CEIL ->
                numberFormat.format(price)

            price < ONE_MILLION_MINUS_HALF_THOUSAND ->
                context.getString(
                    R.string.price_util_thousands,
                    numberFormat.format((price / THOUSAND_DIVISOR).roundToInt())
                )

            price < TEN_MILLION_FLOOR ->
                context.getString(
                    R.string.price_util_millions,
                    DecimalFormat(MILLIONS_FORMAT).format(price / ONE_MILLION_DIVISOR)
                )

            // 10 million or more
            else ->
                context.getString(
                    R.string.price_util_millions,
                    numberFormat.format(price / ONE_MILLION_DIVISOR)
                )
        }
    }

    companion object {
        /**
         * Below this value the price is written out in full rather than shortened.
         */
        private const val CURRENCY_CEIL = 10000

        // Values from 999,500 up would round to 1,000 thousands, so they are shown in millions instead
        private const val ONE_MILLION_MINUS_HALF_THOUSAND = 999500

        /**
         * From this value up, millions are shown as whole dollars through the currency format
         * instead of with two decimals.
         */
        private const val TEN_MILLION_FLOOR = 10000000
        private const val THOUSAND_DIVISOR: Double = 1000.0
        private const val ONE_MILLION_DIVISOR: Double = 1000000.0
        private const val MILLIONS_FORMAT = "0.00"

        /**
         * Gives a whole-dollar US currency string with no abbreviation. CurrencyIntervals uses it
         * for its step labels.
         */
        fun formatPrice(price: Int): String {
            val numberFormat = NumberFormat.getCurrencyInstance(Locale.US)
            numberFormat.maximumFractionDigits = 0
            return numberFormat.format(price)
        }
    }
}
