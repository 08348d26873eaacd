/*
 * Shows the suggested amount above its label in a top-aligned, start-aligned column, and turns
 * both texts into loading placeholders when the state is SHIMMER. The same state check runs at
 * four points: it adds two spacers and applies shimmerFx to each text's modifier. IDLE, any other
 * state and null all render the plain texts with no spacers.
 */
package com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails.heroviewsection.v15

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
 * The caller's modifier is applied only to the Column. Each Text builds its own chain from a fresh
 * Modifier, so the caller's modifiers never reach the texts.
 */
@Composable
fun YourBuyAbility(
    modifier: Modifier = Modifier,
    suggestedAmount: String,
    suggestedAmountLabel: String,
    state: BuyingPowerLoadingState? = BuyingPowerLoadingState.IDLE
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // This spacer exists only while loading, which puts a small gap above the amount
        // placeholder. In any other state the amount sits flush at the top of the column.
        if (state == BuyingPowerLoadingState.SHIMMER) {
            Spacer(modifier = Modifier.height(height = ConstellationTheme.dimen.spacingXXXSmall))
        }

        // The minimum width of three spacingXLarge units applies in every state, so an empty
        // amount still takes up that width for the shimmer to cover.
        Text(
            text = suggestedAmount,
            modifier = Modifier.defaultMinSize(
                minWidth = ConstellationTheme.dimen.spacingXLarge * 3,
            ).let {
                // let keeps the min-width modifier first and appends shimmerFx only for SHIMMER.
                // In every other case the chain passes through unchanged.
                if (state == BuyingPowerLoadingState.SHIMMER) {
                    it.shimmerFx(
                        shape = RoundedCornerShape(
                            size = BuyingPowerScreenNavigationImpl.BuyingPowerConstants.DEFAULT_CORNER_ROUND
                        ),
                    )
                } else {
                    it
                }
            },
            style = Constellation.textStyle.headingSmall,
            color = Constellation.color.text.subtle,
            fontWeight = FontWeight.W700,
        )

        // While loading, this keeps a gap between the two rounded placeholder shapes.
        if (state == BuyingPowerLoadingState.SHIMMER) {
            Spacer(modifier = Modifier.height(height = ConstellationTheme.dimen.spacingXXXSmall))
        }

        // The label's minimum width is four spacingXLarge units, one more than the amount's, so
        // the two placeholders differ in width.
        Text(
            text = suggestedAmountLabel,
            modifier = Modifier.defaultMinSize(
                minWidth = ConstellationTheme.dimen.spacingXLarge * 4,
            ).let {
                if (state == BuyingPowerLoadingState.SHIMMER) {
                    it.shimmerFx(shape = RoundedCornerShape(size = BuyingPowerScreenNavigationImpl.BuyingPowerConstants.DEFAULT_CORNER_ROUND))
                } else {
                    it
                }
            },
            style = Constellation.textStyle.bodySmall,
            color = Constellation.color.text.subtle,
            fontWeight = FontWeight.W400,
        )
    }
}
