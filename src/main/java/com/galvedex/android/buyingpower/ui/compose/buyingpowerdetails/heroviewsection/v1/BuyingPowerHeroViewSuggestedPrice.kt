/*
 * Stacks a large bold suggested amount above a smaller, subtle caption, both aligned to the start.
 * When state is SHIMMER, each text gets a shimmer with DEFAULT_CORNER_ROUND corners, and a
 * spacingXXXSmall spacer is placed above each one to separate the placeholder bars. In any other
 * state, the texts sit directly on top of each other. Fixed minimum widths give the two bars
 * stable sizes whatever the strings hold.
 */
package com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails.heroviewsection.v1

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight

import com.galvedex.android.buyingpower.BuyingPowerScreenNavigationImpl
import com.galvedex.android.buyingpower.ui.compose.components.BuyingPowerLoadingState
import com.galvedex.android.buyingpower.ui.compose.components.shimmerFx
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme

/**
 * A null state is not SHIMMER, so it renders the same as the IDLE default.
 */
@Composable
fun BuyingPowerHeroViewSuggestedPrice(
    modifier: Modifier = Modifier,
    suggestedAmount: String,
    suggestedAmountLabel: String,
    state: BuyingPowerLoadingState? = BuyingPowerLoadingState.IDLE
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // These spacers exist only while shimmering, so the loaded column is shorter than the
        // loading one by two spacingXXXSmall heights.
        if(state == BuyingPowerLoadingState.SHIMMER)
            Spacer(Modifier.height(ConstellationTheme.dimen.spacingXXXSmall))
        // The min width of 3 × spacingXLarge keeps the price placeholder visible when
        // suggestedAmount is empty.
        val priceModifier = Modifier.defaultMinSize(
            minWidth = ConstellationTheme.dimen.spacingXLarge.times(3)
        )
        // The modifier is built conditionally so that the minimum width applies in both states and
        // shimmerFx is added only on top of it.
        Text(
            text = suggestedAmount,
            style = Constellation.textStyle.headingMedium,
            fontWeight = FontWeight.Bold,
            modifier = if (state == BuyingPowerLoadingState.SHIMMER)
                priceModifier.shimmerFx(
                    shape = RoundedCornerShape(BuyingPowerScreenNavigationImpl.BuyingPowerConstants.DEFAULT_CORNER_ROUND)
                )
            else
                priceModifier
        )
        if(state == BuyingPowerLoadingState.SHIMMER)
            Spacer(Modifier.height(ConstellationTheme.dimen.spacingXXXSmall))
        // The caption minimum is 4 × spacingXLarge, wider than the price's 3 ×, so the caption
        // placeholder bar extends past the price bar.
        val captionModifier = Modifier.defaultMinSize(
            minWidth = ConstellationTheme.dimen.spacingXLarge.times(4)
        )
        // Only a shape is passed to shimmerFx here, so the caption and price use its default
        // gradient, unlike the rate pills, which pass white and blue200.
        Text(
            text = suggestedAmountLabel,
            style = Constellation.textStyle.bodySmall,
            color = Constellation.color.text.subtle,
            fontWeight = FontWeight.Normal,
            modifier = if (state == BuyingPowerLoadingState.SHIMMER)
                captionModifier.shimmerFx(
                    shape = RoundedCornerShape(BuyingPowerScreenNavigationImpl.BuyingPowerConstants.DEFAULT_CORNER_ROUND)
                )
            else
                captionModifier
        )
    }
}
