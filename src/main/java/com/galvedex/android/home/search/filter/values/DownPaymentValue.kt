package com.galvedex.android.home.search.filter.values

import android.content.Context
import com.galvedex.android.home.search.filter.formatters.CurrencyUtil
import com.galvedex.android.ui.base.resources.R
import javax.inject.Inject
import kotlin.math.abs

/**
 * The down payment presets of the monthly-cost filter, in dollars. Index 0 is "no down payment".
 */
class DownPaymentValue @Inject constructor(private val context: Context) {

    fun priceValues(): List<Int> = PRICES

    /**
     * The menu labels, one per entry of [priceValues].
     */
    fun priceDescriptions(): List<String> {
        val currencyUtil = CurrencyUtil(context)
        return PRICES.map {
            if (it == 0) context.getString(R.string.master_no_down_payment)
            else currencyUtil.formatRentalPriceRounded(it)
        }
    }

    /**
     * The index of the preset nearest to [price]; ties go to the earlier preset.
     */
    fun indexOfClosestPrice(price: Int): Int =
        PRICES.indices.minByOrNull { abs(PRICES[it] - price) } ?: 0

    /**
     * The largest non-zero preset at or below [price], or null when [price] is below all of them.
     */
    fun roundDownPrice(price: Int): Int? = PRICES.lastOrNull { it in 1..price }

    private companion object {
        val PRICES = listOf(
            0, 5_000, 10_000, 15_000, 20_000, 25_000, 30_000, 40_000, 50_000, 60_000, 75_000,
            100_000, 125_000, 150_000, 200_000, 250_000, 300_000
        )
    }
}
