/*
 * Draws a cash meter in three stacked parts: a progress bar, a row with the lower and upper bound
 * labels, and a description set in the right half of the width. Each value is read from the
 * optional meter and falls back to an empty string, or a ratio of 0f, when the meter is null. The
 * loading state is passed down to the bar and the description. The bound labels only switch to a
 * shimmer effect when the state is SHIMMER.
 */
package com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails.heroviewsection.v15

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import com.galvedex.android.buyingpower.BuyingPowerScreenNavigationImpl
import com.galvedex.android.buyingpower.data.BuyingPowerCashMeter
import com.galvedex.android.buyingpower.ui.compose.components.BuyingPowerLoadingState
import com.galvedex.android.buyingpower.ui.compose.components.asConstellationColor
import com.galvedex.android.buyingpower.ui.compose.components.shimmerFx
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme

/**
 * The state defaults to IDLE but may be passed as null explicitly. The progress bar maps null back
 * to IDLE, while the description receives the raw value.
 */
@Composable
fun BuyingPowerCash_Meter(
    modifier: Modifier = Modifier,
    meter: BuyingPowerCashMeter?,
    state : BuyingPowerLoadingState? = BuyingPowerLoadingState.IDLE
) {
    // Children are stacked from the top and aligned to the start edge. The caller's modifier sizes
    // the whole meter.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        /// Progress Bar

        BuyingPowerProgressBar15(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = BuyingPowerScreenNavigationImpl.BuyingPowerConstants.DEFAULT_BORDER_WIDTH),
            value = meter?.value ?: "",
            ratio = meter?.ratio ?: 0f,
            color =meter?.color.asConstellationColor(),
            loadingState = state ?: BuyingPowerLoadingState.IDLE
        )
        /// Lower Bound and Upper Bound

        Spacer(modifier = Modifier.height(ConstellationTheme.dimen.spacingXSmall))
        // SpaceBetween places the lower bound at the left edge and the upper bound at the right
        // edge, whatever the length of each label.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The minimum width keeps an empty label wide enough to show a visible shimmer block
            // while loading. Otherwise a null meter would collapse it to zero width.
            Text(
                text = meter?.lowerBound ?: "",
                style = Constellation.textStyle.bodySmall,
                fontWeight = FontWeight(700),
                modifier = if(state==BuyingPowerLoadingState.SHIMMER) Modifier.defaultMinSize(minWidth =ConstellationTheme.dimen.spacingXLarge).shimmerFx(
                    shape = RoundedCornerShape(25)
                ) else Modifier.defaultMinSize(minWidth = ConstellationTheme.dimen.spacingXLarge),
            )
            Text(
                text =  meter?.upperBound ?: "",
                style = Constellation.textStyle.bodySmall,
                fontWeight = FontWeight(700),
                modifier = if(state==BuyingPowerLoadingState.SHIMMER) Modifier.defaultMinSize(minWidth =ConstellationTheme.dimen.spacingXLarge).shimmerFx(
                    shape = RoundedCornerShape(25)
                ) else Modifier.defaultMinSize(minWidth = ConstellationTheme.dimen.spacingXLarge)
            )
        }

        /// Buy Ability In Description

        Spacer(modifier = Modifier.height(ConstellationTheme.dimen.spacingXXSmall))
        // The row has no width modifier of its own. The two weighted children below divide the
        // width that the column makes available.
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // With equal weights of 1f, this empty spacer takes the first half of the row. The
            // description is therefore pushed into the second half.
            Spacer(modifier = Modifier
                .fillMaxWidth()
                .weight(1f))
            // TextAlign.End right-aligns the text within its half, so the description lines up
            // under the upper bound label.
            BuyingPowerYourBuyAbilityIn(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                text = meter?.description ?: "",
                align = TextAlign.End,
                state = state
            )
        }
    }
}
