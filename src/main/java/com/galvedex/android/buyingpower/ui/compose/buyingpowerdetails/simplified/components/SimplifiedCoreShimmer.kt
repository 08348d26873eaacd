package com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails.simplified.components

import androidx.compose.ui.Modifier
import com.galvedex.android.buyingpower.ui.compose.components.BuyingPowerLoadingState
import com.galvedex.android.constellation.lib.compose.m3.loadingstate.LoadingStateColorType
import com.galvedex.android.constellation.lib.compose.m3.loadingstate.loadingShimmer

/**
 * Shimmers in the [type] colour while [state] is SHIMMER; in any other state the modifier is left
 * as it is.
 */
fun Modifier.simplifiedCoreShimmer(
    state: BuyingPowerLoadingState?,
    type: LoadingStateColorType?,
): Modifier = if (state == BuyingPowerLoadingState.SHIMMER) {
    this.loadingShimmer(colorType = type ?: LoadingStateColorType.Softest)
} else {
    this
}
