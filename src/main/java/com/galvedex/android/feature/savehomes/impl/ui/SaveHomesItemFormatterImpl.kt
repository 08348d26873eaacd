/*
 * Builds the second info line of a saved-home card as plain text ending in a comma. Rentals with a
 * known full-bath count get a bathroom string from the injected builder. Every other item falls
 * back to the shared mappable-item formatter, whose HTML output is flattened to text.
 */
package com.galvedex.android.feature.savehomes.impl.ui

import android.content.Context
import android.text.Html
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.feature.savehomes.ui.SaveHomesItemFormatter
import com.galvedex.android.rentals.bath.PropertyCardBathroomCountStringBuilder
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.adapter.MappableItemFormatter
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import javax.inject.Inject

@ContributesBinding(AppScope::class)
public class SaveHomesItemFormatterImpl @Inject constructor(
    private val propertyCardBathroomCountStringBuilder: PropertyCardBathroomCountStringBuilder,
    private val featureFlagManager: FeatureFlagManager,
) : SaveHomesItemFormatter {
    override fun getMoreInfo2Text(
        context: Context,
        mappableItem: MappableItem,
    ): String? {

        val moreInfo2Text =
            if (mappableItem is HomeMapItem && mappableItem.useRentalsBathroomCount()) {
                val bathroomData = mappableItem.home
                // Only the full count is known to be non-null after the rental check; missing
                // three-quarter, half and quarter counts become 0.
                val full = bathroomData.fullBathroomCount ?: 0
                val threeQuarter = bathroomData.threeQuarterBathroomCount ?: 0
                val half = bathroomData.halfBathroomCount ?: 0
                val quarter = bathroomData.quarterBathroomCount ?: 0
                propertyCardBathroomCountStringBuilder.build(
                    full,
                    threeQuarter,
                    half,
                    quarter,
                    true,
                )
            } else {
                // A null result here makes the whole method return null.
                MappableItemFormatter.getMoreInfo2(context, mappableItem)?.let {
                    // Compact mode strips the tags, so <b>3</b> bds becomes 3 bds.
                    Html.fromHtml(it, Html.FROM_HTML_MODE_COMPACT).toString()
                }
            }
        // The comma is added only to non-null text, so 3 bds becomes 3 bds, and null stays null.
        return moreInfo2Text?.let { "$it," }
    }

    private fun HomeMapItem.useRentalsBathroomCount(): Boolean =
        saleStatus == SaleStatus.RENTAL && home.fullBathroomCount != null

    public companion object
}
