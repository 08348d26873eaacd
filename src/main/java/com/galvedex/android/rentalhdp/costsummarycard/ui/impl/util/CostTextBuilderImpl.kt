/*
 * Turns an optional PriceState into display text. It tries these cases in order: a min–max range,
 * a minimum alone, the state's own display text with optional trailing text, and finally a default
 * string. Each formatted amount gets currencyPrefix. Whole amounts are formatted without a
 * fraction, and others with two fractional digits. Anvil binds the class as the app-scoped
 * CostTextBuilder.
 */
package com.galvedex.android.rentalhdp.costsummarycard.ui.impl.util

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.rentalhdp.costsummarycard.ui.PriceState
import com.galvedex.android.rentalhdp.costsummarycard.ui.impl.R
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.ui.formatters.CurrencyFormatter

import javax.inject.Inject

import kotlin.math.roundToLong

@ContributesBinding(AppScope::class)
class CostTextBuilderImpl @Inject constructor(
    private val stringProvider: StringProvider
) : CostTextBuilder {
    override fun getCostText(
        state: PriceState?,
        trailingText: String?,
        currencyPrefix: String
    ): String {
        val minPrice = state?.minPrice
        val maxPrice = state?.maxPrice

        val priceString = state?.displayText
        return when {
            // The range case needs both bounds. If they match to the cent, a single amount is
            // shown instead of a range.
            minPrice != null && maxPrice != null -> {
                // We have a range
                if (minPrice.sameCurrencyAmountAs(maxPrice)) {
                    currencyPrefix + minPrice.toFormattedCurrency()
                } else {
                    stringProvider.getString(
                        R.string.csc_price_range,
                        currencyPrefix + minPrice.toFormattedCurrency(),
                        currencyPrefix + maxPrice.toFormattedCurrency()
                    )
                }
            }
            // A maxPrice without a minPrice is ignored here. trailingText and displayText are used
            // only when minPrice is null.
            minPrice != null -> {
                stringProvider.getString(
                    R.string.csc_min_price,
                    currencyPrefix + minPrice.toFormattedCurrency()
                )
            }
            priceString != null -> {
                if (trailingText != null) {
                    "$priceString $trailingText"
                } else {
                    priceString
                }
            }
            else -> {
                // A null state also ends up here.
                stringProvider.getString(R.string.csc_default_price)
            }
        }
    }

    private fun Double.toFormattedCurrency(): String {
        // For example, 25.0 % 1.0 is 0.0, so it gets default formatting, while 25.5 requests two
        // fractional digits. A null result from the formatter throws because of the non-null
        // assertion.
        return if ((this % 1.0) == 0.0) {
            CurrencyFormatter().getFormattedValue(this)
        } else {
            CurrencyFormatter().getFormattedValue(this, fractionalDigits = 2)
        }!!
    }

    /**
     * Compares at cent precision. For example, 9.994 becomes 999 and 9.996 becomes 1000, so they
     * differ, while 10.001 and 10.004 both become 1000 and match.
     */
    private fun Double.sameCurrencyAmountAs(other: Double): Boolean {
        return (this * 100).roundToLong() == (other * 100).roundToLong()
    }

    private companion object
}
