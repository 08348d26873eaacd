/*
 * Builds the Zestimate tile for a Zestimate tile type and returns null for any other type. The
 * label puts either the currency-formatted Zestimate or an empty placeholder into one resource
 * template. The dialog title is then chosen by checking whether the label equals that template
 * filled with the placeholder.
 */
package com.galvedex.android.hdp.ataglance.ui.impl

import android.app.Application
import android.content.Context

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
class AtAGlanceZestimateStateBuilder @Inject constructor(
    private val application: Application,
    private val currencyFormatter: CurrencyFormatter
) : AtAGlanceTileTypeStateBuilder {
    override fun build(tileType: AtAGlanceTileType): AtAGlanceTileState? {
        // A null zestimate is not a reason to skip the tile: the empty placeholder string is
        // placed into the same template instead.
        return (tileType as? AtAGlanceTileType.Zestimate)?.let { tile ->
            val zestimateLabelText = application.getString(string.at_a_glance_zestimate,
                tile.zestimate?.let { currencyFormatter.getFormattedValue(
                    it.toDouble()) } ?: application.getString(
                    string.at_a_glance_empty_zestimate)
            )
            AtAGlanceTileState(
                iconResId = R.drawable.ic_cn_zillow_symbol,
                text = zestimateLabelText,
                tileType = tile,
                dialogTitle = if (zestimateLabelText == getBlankZestimateText(application)) application.getString(
                    string.at_a_glance_overflow_title_empty_zestimate) else
                    application.getString(string.at_a_glance_overflow_title_zestimate),
                isWrappable = false
            )
        }
    }

    /**
     * Rebuilds the label that a null zestimate produces, as a reference string for the title
     * comparison in build.
     */
    private fun getBlankZestimateText(context: Context): String {
        return context.getString(
            string.at_a_glance_zestimate,
            context.getString(string.at_a_glance_empty_zestimate)
        )
    }
}
