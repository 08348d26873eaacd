/*
 * Draws a placeholder for the climate hub while data loads. The hub grid layout gets five
 * full-width bars and a half-width header bar. All of them are filled with the disabled background
 * color in the hub-and-spoke shape.
 */
package com.galvedex.android.hdp.climatedata.ui.impl.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.loadingstate.loadingShimmer
import com.galvedex.android.hdp.framework.ui.compose.hubAndSpokeShape

@Composable
internal fun ClimateDataHubLoading(modifier: Modifier = Modifier) {
    // Read once here and captured by the header lambda and all five tile lambdas, so every bar
    // uses the same color.
    val disabledColor = Constellation.color.bg.action.disabled
    // The shimmer is set once on the grid's modifier rather than on each bar.
    ClimateDataHubGridLayout(
        tiles = List(5) {
            {
                // Tile bars use the xl object height, while the header bar below uses the shorter
                // sm height.
                Box(
                    modifier = Modifier
                        .height(Constellation.size.dimension.obj.xl)
                        .fillMaxWidth()
                        .background(
                            color = disabledColor,
                            shape = hubAndSpokeShape()
                        )
                )
            }
        },
        modifier = modifier
            .fillMaxWidth()
            .loadingShimmer(),
        header = {
            Box(
                modifier = Modifier
                    .fillMaxWidth(0.5f)
                    .height(Constellation.size.dimension.obj.sm)
                    .background(
                        color = disabledColor,
                        shape = hubAndSpokeShape()
                    )
            )
        }
    )
}
