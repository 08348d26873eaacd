/*
 * Lays out a cash meter as one column: a full-width progress bar driven by the meter's ratio, a
 * small gap, then a row with the lower and upper bound labels at opposite ends. A null meter still
 * renders, with zero progress and empty labels, so the layout keeps its shape while data is
 * missing or loading.
 */
package com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails.simplified.heroviewsection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.galvedex.android.buyingpower.BuyingPowerScreenNavigationImpl
import com.galvedex.android.buyingpower.data.BuyingPowerCashMeter
import com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails.simplified.components.SimplifiedCoreShimmerBox
import com.galvedex.android.buyingpower.ui.compose.components.BuyingPowerLoadingState
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * Shows a progress bar with its lower and upper bound labels beneath it. Both the bar and the
 * labels take the same state; on a small screen the bound labels use the extra-small text.
 */
@Composable
internal fun SimplifiedCoreBuyingPowerCashMeter(
    modifier: Modifier = Modifier,
    meter: BuyingPowerCashMeter?,
    state: BuyingPowerLoadingState? = BuyingPowerLoadingState.IDLE,
    shimmerEffectFlag: Boolean = false,
    isSmallScreen: Boolean = false
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        // Progress falls back to 0f when meter is null, and the animation switch comes from
        // shimmerEffectFlag rather than from the loading state, so the two can differ.
        SimplifiedCoreBuyingPowerProgressBar(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = BuyingPowerScreenNavigationImpl.BuyingPowerConstants.DEFAULT_BORDER_WIDTH),
            progress = meter?.ratio ?: 0f,
            buyingPowerLoadingState = state,
            shouldAnimateProgressBar = shimmerEffectFlag
        )
        Spacer(Modifier.height(Constellation.size.spacing.tighter))
        // SpaceBetween pins the lower bound to the start edge and the upper bound to the end edge,
        // whatever the widths of the two texts.
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Each label gets its own shimmer box fed the same state as the bar, so all three
            // follow one loading state together.
            SimplifiedCoreShimmerBox(
                buyingPowerLoadingState = state
            ) {
                // orEmpty turns a null meter or bound into an empty string, and defaultMinSize
                // keeps an empty label at least md wide inside its shimmer box.
                Text(
                    text = meter?.lowerBound.orEmpty(),
                    modifier = Modifier.defaultMinSize(
                        minWidth = Constellation.size.dimension.obj.md
                    ),
                    style = if (isSmallScreen) Constellation.textStyle.bodyXSBold else Constellation.textStyle.bodySmallBold,
                    color = Constellation.color.text.subtle
                )
            }
            SimplifiedCoreShimmerBox(
                buyingPowerLoadingState = state
            ) {
                // Same as the lower label except that it reads upperBound, so any style change
                // should be made to both.
                Text(
                    text = meter?.upperBound.orEmpty(),
                    modifier = Modifier.defaultMinSize(
                        minWidth = Constellation.size.dimension.obj.md
                    ),
                    style = if (isSmallScreen) Constellation.textStyle.bodyXSBold else Constellation.textStyle.bodySmallBold,
                    color = Constellation.color.text.subtle
                )
            }
        }
    }
}
