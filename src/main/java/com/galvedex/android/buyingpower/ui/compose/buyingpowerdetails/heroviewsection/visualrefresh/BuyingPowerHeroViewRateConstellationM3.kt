/*
 * Shows a rate and an APR side by side in one row, each as a blue small tag. The single state
 * value controls every visual change here. In SHIMMER each tag gets a soft, circular loading
 * shimmer and the gap between the tags uses a different spacing token. Any other state shows the
 * tags plainly at the same minimum width.
 */
package com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails.heroviewsection.visualrefresh

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.galvedex.android.buyingpower.ui.compose.components.BuyingPowerLoadingState
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.loadingstate.LoadingStateColorType
import com.galvedex.android.constellation.lib.compose.m3.tag.SmallTag
import com.galvedex.android.constellation.lib.compose.m3.tag.TagType
import com.galvedex.android.ui.loadingShimmer

@Composable
fun BuyingPowerHeroViewRateConstellationM3(
    modifier: Modifier = Modifier,
    rate: String,
    apr: String,
    state: BuyingPowerLoadingState = BuyingPowerLoadingState.IDLE,
) {
    // The caller's modifier is applied only to this Row. Each tag builds its own modifier from a
    // fresh Modifier, so sizing or padding passed in never reaches the tags.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Both tags use the same minimum width token, so each keeps a stable footprint whether it
        // holds real text or an empty placeholder while loading.
        SmallTag(
            text = rate,
            tagType = TagType.BLUE,
            modifier = when (state) {
                // Minimum width comes before the shimmer in the chain, so the circular shimmer
                // spans at least that width even when rate is an empty string.
                BuyingPowerLoadingState.SHIMMER -> Modifier
                    .defaultMinSize(minWidth = Constellation.size.dimension.obj.lg)
                    .loadingShimmer(LoadingStateColorType.Soft, shape = CircleShape)
                else -> Modifier.defaultMinSize(minWidth = Constellation.size.dimension.obj.lg)
            },
            false,
        )
        Spacer(
            modifier = Modifier.width(
                when (state) {
                    // The gap token depends on state, so moving between SHIMMER and any other
                    // state can shift the APR tag sideways.
                    BuyingPowerLoadingState.SHIMMER -> Constellation.size.spacing.tight
                    else -> Constellation.size.spacing.tighter
                }
            )
        )
        SmallTag(
            text = apr,
            tagType = TagType.BLUE,
            modifier = when (state) {
                // This follows the same rule as the rate tag. Only SHIMMER adds the shimmer, and
                // every other state, IDLE included, keeps just the minimum width.
                BuyingPowerLoadingState.SHIMMER -> Modifier
                    .defaultMinSize(minWidth = Constellation.size.dimension.obj.lg)
                    .loadingShimmer(LoadingStateColorType.Soft, shape = CircleShape)
                else -> Modifier.defaultMinSize(minWidth = Constellation.size.dimension.obj.lg)
            },
        )
    }
}
