/*
 * Shows a two-line column: a price in a small heading style above a label in small body style,
 * both in the subtle text color. Only when `state` is SHIMMER does each text get a soft shimmer
 * placeholder with sharp corners and a spacer above it. With IDLE, null or any other state, the
 * texts stack plainly. Minimum widths keep the placeholders visible even while the strings are
 * empty.
 */
package com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails.heroviewsection.visualrefresh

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

import com.galvedex.android.buyingpower.ui.compose.components.BuyingPowerLoadingState
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.loadingstate.LoadingStateColorType
import com.galvedex.android.ui.loadingShimmer

/**
 * `state` is nullable; null is treated like IDLE, because every branch below checks only for
 * SHIMMER.
 */
@Composable
fun YourBuyAbilityConstellationM3(
    modifier: Modifier = Modifier,
    maxPrice: String,
    label: String,
    state: BuyingPowerLoadingState? = BuyingPowerLoadingState.IDLE
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Adds the tightest spacing above the price bar only while shimmering, so the two
        // placeholder bars do not touch.
        if (state == BuyingPowerLoadingState.SHIMMER) {
            Spacer(modifier = Modifier.height(Constellation.size.spacing.tightest))
        }
        Text(
            modifier = Modifier
                .defaultMinSize(
                    minWidth = Constellation.size.dimension.obj.md.times(3)
                )
                .let {
                    // Shimmer placeholder while loading
                    if (state == BuyingPowerLoadingState.SHIMMER) {
                        // The shimmer comes after `defaultMinSize` in the chain, so it fills at
                        // least the minimum width even with an empty string.
                        it.loadingShimmer(
                            colorType = LoadingStateColorType.Soft,
                            shape = RoundedCornerShape(Constellation.size.radius.obj.sharp)
                        )
                    } else {
                        // Outside SHIMMER the modifier passes through unchanged.
                        it
                    }
                },
            text = maxPrice,
            color = Constellation.color.text.subtle,
            style = Constellation.textStyle.headingSmall
        )
        // Adds the same tightest gap between the two bars, and only while shimmering.
        if (state == BuyingPowerLoadingState.SHIMMER) {
            Spacer(modifier = Modifier.height(Constellation.size.spacing.tightest))
        }
        Text(
            modifier = Modifier
                .defaultMinSize(
                    minWidth = Constellation.size.dimension.obj.md
                )
                .let {
                    if (state == BuyingPowerLoadingState.SHIMMER) {
                        it.loadingShimmer(
                            colorType = LoadingStateColorType.Soft,
                            shape = RoundedCornerShape(Constellation.size.radius.obj.sharp)
                        )
                    } else {
                        it
                    }
                },
            text = label,
            color = Constellation.color.text.subtle,
            style = Constellation.textStyle.bodySmall
        )
    }
}
