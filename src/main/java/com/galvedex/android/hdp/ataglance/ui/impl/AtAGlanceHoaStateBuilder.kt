/*
 * Builds the at-a-glance tile for a monthly HOA fee. For a MonthlyHOAFee tile type it formats the
 * fee as currency inside a string resource, and it returns null for every other tile type. Anvil
 * contributes it to the app-scope set of AtAGlanceTileTypeStateBuilder bindings.
 */
package com.galvedex.android.hdp.ataglance.ui.impl

import android.app.Application
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.hdp.ataglance.ui.AtAGlanceTileState
import com.galvedex.android.hdp.ataglance.ui.AtAGlanceTileType
import com.galvedex.android.hdp.ataglance.ui.AtAGlanceTileTypeStateBuilder
import com.galvedex.android.ui.formatters.CurrencyFormatter
import javax.inject.Inject

@ContributesMultibinding(AppScope::class)
public class AtAGlanceHoaStateBuilder @Inject public constructor(
    private val application: Application,
    private val currencyFormatter: CurrencyFormatter,
) : AtAGlanceTileTypeStateBuilder {
    override fun build(tileType: AtAGlanceTileType): AtAGlanceTileState? {
        if (tileType is AtAGlanceTileType.MonthlyHOAFee) {
            // The fee is converted to Double before currency formatting. A null fee skips
            // formatting and takes the empty-HOA string instead.
            val hoaString = tileType.monthlyHoaFee?.let {
                application.getString(
                    R.string.at_a_glance_hoa,
                    currencyFormatter.getFormattedValue(it.toDouble()),
                )
            } ?: application.getString(R.string.at_a_glance_empty_hoa)
            return AtAGlanceTileState(
                iconResId = ConstellationR.drawable.ic_cn_hoa_outline,
                text = hoaString,
                tileType = tileType,
                dialogTitle = application.getString(R.string.at_a_glance_overflow_title_hoa),
            )
        }
        return null
    }
}
