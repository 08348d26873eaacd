/*
 * Shows composable content inside a box whose modifier chain starts with simplifiedCoreShimmer,
 * using the same loading state and color type. While that state is SHIMMER, it also draws a
 * loading rectangle over the content. The inner box records the content's laid-out size in
 * remembered dp state, and the overlay reads that state.
 */
package com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails.simplified.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.galvedex.android.buyingpower.ui.compose.components.BuyingPowerLoadingState
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.loadingstate.LoadingRectangle
import com.galvedex.android.constellation.lib.compose.m3.loadingstate.LoadingStateColorType

/**
 * buyingPowerLoadingState defaults to state, so callers can pass either one. If both are given,
 * buyingPowerLoadingState wins.
 */
@Composable
fun SimplifiedCoreShimmerBox(
    modifier: Modifier = Modifier,
    state: BuyingPowerLoadingState? = BuyingPowerLoadingState.IDLE,
    buyingPowerLoadingState: BuyingPowerLoadingState? = state,
    type: LoadingStateColorType? = LoadingStateColorType.Softest,
    shape: Shape = getRoundedShape(),
    loadingShape: Shape = shape,
    content: @Composable () -> Unit,
) {
    val density = LocalDensity.current
    // Both sizes start at 0.dp, so the overlay has no size until the first positioning callback
    // writes the real size and triggers recomposition.
    var width by remember { mutableStateOf(0.dp) }
    var height by remember { mutableStateOf(0.dp) }
    Box(
        modifier = Modifier
            .simplifiedCoreShimmer(state = buyingPowerLoadingState, type = type)
            .then(other = modifier),
        contentAlignment = Alignment.TopStart,
    ) {
        // Measure the content so the loading overlay can match its size.
        Box(
            modifier = Modifier.onGloballyPositioned { layoutCoordinates ->
                width = with(density) { layoutCoordinates.size.width.toDp() }
                // Pixels become dp through the current density; for example, 300 px at density 2.0
                // gives 150.dp.
                height = with(density) { layoutCoordinates.size.height.toDp() }
            }
        ) {
            content()
        }
        // Only SHIMMER adds the overlay; null or any other state shows just the content. Because
        // the rectangle is emitted after the content at TopStart, it draws over the content.
        if (buyingPowerLoadingState == BuyingPowerLoadingState.SHIMMER) {
            LoadingRectangle(
                modifier = Modifier.size(width, height),
                shape = loadingShape,
                type = type ?: LoadingStateColorType.Softest,
            )
        }
    }
}

/**
 * Gives the default shape for the shimmer box, with corners set to the theme's sharp object radius
 * unless another radius is passed.
 */
@Composable
fun getRoundedShape(radius: Dp = Constellation.size.radius.obj.sharp): Shape =
    RoundedCornerShape(radius)
