/*
 * Shows a square-cornered card holding a large title and a smaller description, with placeholder
 * shimmer on both texts while loading. The caller passes the strings and an optional loading
 * state. Each text builds its modifier by checking that state. SHIMMER adds an effect, while IDLE
 * or null leaves the text plain. The column's Softest shimmer is applied whatever the state.
 */
package com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape

import com.galvedex.android.buyingpower.BuyingPowerScreenNavigationImpl
import com.galvedex.android.buyingpower.ui.compose.components.BuyingPowerLoadingState
import com.galvedex.android.buyingpower.ui.compose.components.shimmerFx
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.card.ElevatedNeutralCard
import com.galvedex.android.constellation.lib.compose.m3.loadingstate.LoadingStateColorType
import com.galvedex.android.constellation.lib.compose.m3.loadingstate.loadingShimmer

/**
 * The state is nullable and defaults to IDLE. Only SHIMMER changes either text, because every
 * other value, null included, reaches the else branches.
 */
@Composable
fun BuyingPowerStickyHeader(
    modifier: Modifier = Modifier,
    title: String,
    description: String,
    state: BuyingPowerLoadingState? = BuyingPowerLoadingState.IDLE,
) {
    ElevatedNeutralCard(modifier = modifier, shape = RectangleShape) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = ConstellationTheme.dimen.spacingSmall,
                    vertical = ConstellationTheme.dimen.spacingXSmall,
                )
                .loadingShimmer(LoadingStateColorType.Softest),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The title uses headingXS scaled by 1.5, so a 16sp heading would render at 24sp. Its
            // minimum width of twice spacingXLarge keeps the text box from collapsing when the
            // title is short or empty.
            Text(
                text = title,
                style = Constellation.textStyle.headingXS.copy(
                    fontSize = Constellation.textStyle.headingXS.fontSize * 1.5f,
                ),
                modifier = Modifier.defaultMinSize(minWidth = ConstellationTheme.dimen.spacingXLarge * 2).run {
                    // run returns either the receiver with the Soft shimmer added or the receiver
                    // unchanged, so the size constraint holds in both cases.
                    if (state == BuyingPowerLoadingState.SHIMMER) {
                        this.loadingShimmer(LoadingStateColorType.Soft)
                    } else {
                        this
                    }
                },
            )
            Spacer(Modifier.height(ConstellationTheme.dimen.spacingXXXSmall))
            // The description's minimum width is three times spacingXLarge, wider than the title's
            // two.
            Text(
                text = description,
                style = Constellation.textStyle.bodySmall,
                modifier = Modifier.defaultMinSize(minWidth = ConstellationTheme.dimen.spacingXLarge * 3).run {
                    // The description uses shimmerFx with DEFAULT_CORNER_ROUND rounded corners,
                    // rather than the loadingShimmer call the title uses.
                    if (state == BuyingPowerLoadingState.SHIMMER) {
                        this.shimmerFx(
                            shape = RoundedCornerShape(
                                BuyingPowerScreenNavigationImpl.BuyingPowerConstants.DEFAULT_CORNER_ROUND,
                            ),
                        )
                    } else {
                        this
                    }
                },
            )
        }
    }
}
