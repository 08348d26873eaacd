/*
 * Renders one media tab as a tile whose body is an image that Coil loads asynchronously from the
 * tile state's URL. The tab's destination decides how it is drawn: floor plans get floor-plan CSS
 * and are scaled to fit, while other images are cropped to fill. A centred spinner shows while
 * loading, and the destination's icon replaces the image on failure. TileItem supplies the tile
 * frame and receives the event handler.
 */
package com.galvedex.android.showcase.module.persistentmediatabs.impl.ui.tiles

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import coil3.compose.SubcomposeAsyncImage
import coil3.request.ImageRequest
import coil3.svg.SvgDecoder
import coil3.svg.css
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.progressindicator.IndeterminateCircularProgressIndicator
import com.galvedex.android.imx.ui.FloorPlanCssOption
import com.galvedex.android.imx.ui.getFloorPlanCss
import com.galvedex.android.showcase.module.persistentmediatabs.impl.domain.Destination
import com.galvedex.android.showcase.module.persistentmediatabs.impl.domain.ImageTileState
import com.galvedex.android.showcase.module.persistentmediatabs.impl.domain.MediaTab
import com.galvedex.android.showcase.module.persistentmediatabs.impl.event.PersistentMediaTabsEvent

@Composable
fun ImageTile(
    mediaTab: MediaTab,
    imageTileState: ImageTileState,
    eventHandler: (PersistentMediaTabsEvent) -> Unit,
) {
    // Computed once so the scale choice and the request builder branch on the same condition.
    val isFloorPlan = mediaTab.destination == Destination.FloorPlan
    TileItem(mediaTab, eventHandler) {
        // Floor plans are fitted whole; other images fill the tile
        val contentScale =
            if (isFloorPlan) {
                ContentScale.Fit
            } else {
                ContentScale.Crop
            }

        val label = mediaTab.label
        // The subcompose variant lets the loading and error slots be full composables that fill
        // the tile like the image does.
        SubcomposeAsyncImage(
            model =
                ImageRequest.Builder(LocalContext.current)
                    .run {
                        // Both branches end with decoderFactory, which returns the Builder, so run
                        // yields the builder and the chain continues to data(). Only floor plans
                        // get the NoText CSS, and the two branches pass different flags to
                        // SvgDecoder.Factory.
                        if (isFloorPlan) {
                            css(getFloorPlanCss(FloorPlanCssOption.NoText))
                            decoderFactory(SvgDecoder.Factory(true))
                        } else {
                            decoderFactory(SvgDecoder.Factory(false))
                        }
                    }
                    .data(imageTileState.imageUrl)
                    .build(),
            contentDescription = label,
            contentScale = contentScale,
            alignment = Alignment.Center,
            loading = {
                Box(contentAlignment = Alignment.TopStart, modifier = Modifier.fillMaxSize()) {
                    IndeterminateCircularProgressIndicator(modifier = Modifier.size(Constellation.size.dimension.icon.lg).align(Alignment.Center))
                }
            },
            error = {
                Box(contentAlignment = Alignment.TopStart, modifier = Modifier.fillMaxSize()) {
                    // On failure, the destination's own icon is shown, tinted neutral, so the tile
                    // still indicates its tab type.
                    Icon(
                        painterResource(id = mediaTab.destination.iconResId),
                        contentDescription = null,
                        modifier =
                            Modifier
                                .size(Constellation.size.dimension.icon.lg)
                                .align(Alignment.Center),
                        tint = Constellation.color.icon.neutral,
                    )
                }
            },
            modifier = Modifier.fillMaxSize(),
        )
    }
}
