/*
 * Builds the price-per-square-foot tile for a PricePerFootage tile type and returns null for any
 * other type. The injected Application supplies the strings and CurrencyFormatter formats the
 * number. A missing price produces a fixed empty-value text instead of a formatted amount.
 */
package com.galvedex.android.hdp.ataglance.ui.impl

import android.app.Application

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.hdp.ataglance.ui.AtAGlanceTileState
import com.galvedex.android.hdp.ataglance.ui.AtAGlanceTileType
import com.galvedex.android.hdp.ataglance.ui.AtAGlanceTileTypeStateBuilder
import com.galvedex.android.hdp.ataglance.ui.impl.R.string
import com.galvedex.android.ui.formatters.CurrencyFormatter
import javax.inject.Inject

@ContributesMultibinding(boundType = AtAGlanceTileTypeStateBuilder::class, scope = AppScope::class)
class AtAGlancePricePerFootageStateBuilder @Inject constructor(
    private val application: Application,
    private val currencyFormatter: CurrencyFormatter
) : AtAGlanceTileTypeStateBuilder {
    override fun build(tileType: AtAGlanceTileType): AtAGlanceTileState? {
        return (tileType as? AtAGlanceTileType.PricePerFootage)?.let { pricePerFootage ->
            val pricePerSquareFoot = pricePerFootage.pricePerSquareFoot
            // A null price still yields a tile, carrying the empty-price text rather than no tile.
            val pricePerFootageText = if (pricePerSquareFoot == null) {
                application.getString(string.at_a_glance_empty_price_per_sqft)
            } else {
                // `toInt()` drops any fractional part before formatting, so 245.9 is shown as the
                // currency form of 245.0.
                val formattedPrice = currencyFormatter.getFormattedValue(
                    pricePerSquareFoot.toInt().toDouble()
                )
                application.getString(string.at_a_glance_price_per_sqft, formattedPrice)
            }
            // No a11yText is passed here, so whatever default AtAGlanceTileState declares applies.
            AtAGlanceTileState(
                iconResId = R.drawable.ic_cn_price_sqft_outline,
                text = pricePerFootageText,
                tileType = pricePerFootage,
                dialogTitle = application.getString(string.at_a_glance_overflow_title_price_sqft),
            )
        }
    }
}
