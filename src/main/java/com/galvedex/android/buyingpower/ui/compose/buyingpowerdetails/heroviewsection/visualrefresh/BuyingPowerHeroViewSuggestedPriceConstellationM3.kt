/*
 * Stacks a suggested price heading above a smaller, subtle label in a top-left aligned column. The
 * state only decides whether each text gets a soft shimmer with sharp rounded corners. The minimum
 * widths are the same in every state, so the column keeps its size when loading ends.
 */
package com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails.heroviewsection.visualrefresh

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.galvedex.android.buyingpower.ui.compose.components.BuyingPowerLoadingState
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.loadingstate.LoadingStateColorType
import com.galvedex.android.ui.loadingShimmer

@Composable
fun BuyingPowerHeroViewSuggestedPriceConstellationM3(
    modifier: Modifier = Modifier,
    suggestedPrice: String,
    label: String,
    state: BuyingPowerLoadingState = BuyingPowerLoadingState.IDLE,
) {
    // The caller's modifier sizes and places only the Column. Both Text modifiers start from a
    // fresh Modifier.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier,
    ) {
        Text(
            suggestedPrice,
            modifier = when (state) {
                // The minimum width is three md object units, while the label below uses four.
                // While shimmering, the label bar is therefore a third wider than the price bar (4
                // units against 3).
                BuyingPowerLoadingState.SHIMMER -> Modifier
                    .defaultMinSize(minWidth = Constellation.size.dimension.obj.md * 3)
                    .loadingShimmer(
                        LoadingStateColorType.Soft,
                        shape = RoundedCornerShape(Constellation.size.radius.obj.sharp),
                    )
                else -> Modifier.defaultMinSize(minWidth = Constellation.size.dimension.obj.md * 3)
            },
            style = Constellation.textStyle.headingMedium,
        )
        // The subtle color and bodySmall style apply in every state. In SHIMMER the shimmer is
        // added to this same Text and does not replace it.
        Text(
            label,
            modifier = when (state) {
                // Minimum width is set before the shimmer so the placeholder bar still has width
                // when label is empty.
                BuyingPowerLoadingState.SHIMMER -> Modifier
                    .defaultMinSize(minWidth = Constellation.size.dimension.obj.md * 4)
                    .loadingShimmer(
                        LoadingStateColorType.Soft,
                        shape = RoundedCornerShape(Constellation.size.radius.obj.sharp),
                    )
                else -> Modifier.defaultMinSize(minWidth = Constellation.size.dimension.obj.md * 4)
            },
            color = Constellation.color.text.subtle,
            style = Constellation.textStyle.bodySmall,
        )
    }
}
