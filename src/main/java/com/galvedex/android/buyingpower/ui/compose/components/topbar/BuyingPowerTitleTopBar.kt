/*
 * Renders a top bar title as a single line of heading-style text, cut off with an ellipsis, with a
 * minimum width of four XLarge spacings. The loading state decides the modifier chain: only
 * SHIMMER adds a shimmer effect.
 */
package com.galvedex.android.buyingpower.ui.compose.components.topbar

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.galvedex.android.buyingpower.BuyingPowerScreenNavigationImpl
import com.galvedex.android.buyingpower.ui.compose.components.BuyingPowerLoadingState
import com.galvedex.android.buyingpower.ui.compose.components.shimmerFx
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme

@Composable
fun BuyingPowerTitleTopBar(
    title: String,
    state: BuyingPowerLoadingState? = BuyingPowerLoadingState.IDLE
) {

    Text(
        text = title,
        modifier = Modifier
            .defaultMinSize(minWidth = ConstellationTheme.dimen.spacingXLarge * 4)
            .let {
                // The state defaults to IDLE but may be passed as null. Null is not equal to
                // SHIMMER, so it takes the plain branch just like IDLE.
                if (state == BuyingPowerLoadingState.SHIMMER) {
                    // The shimmer uses the same rounded-corner radius constant as the rest of the
                    // buying power screens.
                    it.shimmerFx(
                        shape = RoundedCornerShape(BuyingPowerScreenNavigationImpl.BuyingPowerConstants.DEFAULT_CORNER_ROUND)
                    )
                } else {
                    // This returns the modifier that already has the minimum width, so that size
                    // rule holds in every state.
                    it
                }
            },
        style = Constellation.textStyle.headingXS,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}
