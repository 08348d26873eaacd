/*
 * Lists buying power breakdown entries in a vertically scrolling column, one row per
 * BuyingPowerValueLabel in list order. Each entry's label, sublabel and full value are passed to
 * BuyingPowerDetailsRowItemConstellationM3 with small text styles.
 */
package com.galvedex.android.buyingpower.ui.compose.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.galvedex.android.buyingpower.data.BuyingPowerValueLabel
import com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails.BuyingPowerDetailsRowItemConstellationM3
import com.galvedex.android.constellation.lib.compose.m3.Constellation

@Composable
internal fun BreakdownTooltipContentConstellationM3(modifier: Modifier = Modifier, contentList: List<BuyingPowerValueLabel>) {
    // Vertical padding applies to the list as a whole, while horizontal padding is added to each
    // row; an empty list draws only that padding.
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(vertical = Constellation.size.spacing.tighter)
    ) {
        // Rows are requested by count and read back by index with no key, so they are tracked by
        // position rather than by item identity.
        items(contentList.size) { index ->
            val item = contentList[index]
            // Every row gets the same fixed loading state and top alignment, whatever the item's
            // data.
            BuyingPowerDetailsRowItemConstellationM3(
                modifier = Modifier.padding(horizontal = Constellation.size.spacing.tight),
                titleText = item.label,
                titleStyle = Constellation.textStyle.bodySmall,
                subtitleText = item.sublabel,
                valueText = item.fullValue,
                valueStyle = Constellation.textStyle.bodySmallBold,
                alignment = Alignment.Top,
                buyingPowerLoadingState = BuyingPowerLoadingState.SHIMMER
            )
        }
    }
}
