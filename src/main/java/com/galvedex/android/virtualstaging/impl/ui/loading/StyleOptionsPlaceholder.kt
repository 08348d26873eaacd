/*
 * Builds the loading skeleton for style selection as a vertical lazy list, with a half-width
 * header bar followed by tiles at a 1.36 ratio. The split-screen and screen-width checks choose
 * the tile layout. Split or compact screens get ten rows of equally weighted tiles. Wider screens
 * get one horizontally scrolling strip of ten fixed-width tiles.
 */
package com.galvedex.android.virtualstaging.impl.ui.loading

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalWindowInfo
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.virtualstaging.impl.ui.util.isScreenWidthCompact
import com.galvedex.android.virtualstaging.impl.ui.util.pxToDp
import com.galvedex.android.virtualstaging.impl.ui.util.shouldUseSplitScreenLayout

/**
 * Draws a placeholder for the select style experience in Virtual Staging
 *
 * @param modifier The modifier for styling the placeholder
 * @param color Color of placeholder
 */
@Composable
internal fun StyleOptionsPlaceholder(
    color: Color,
    modifier: Modifier = Modifier,
) {
    val isCompactScreen = isScreenWidthCompact()
    val isSplitScreenLayout = shouldUseSplitScreenLayout()
    val containerWidth = LocalWindowInfo.current.containerSize.width
    // containerSize is in pixels and Int division truncates before conversion, so a 1080px or a
    // 1081px window both give 360px per tile. Only the scrolling strip uses this width.
    val containerWidthDp = (containerWidth / 3).pxToDp()
    // Sets the tiles per row. Split-screen is checked before compact width, so a split-screen
    // layout on a compact screen still gets one tile per row.
    val positions =
        when {
            isSplitScreenLayout -> {
                // One placeholder per row in the split-screen layout
                1
            }
            isScreenWidthCompact() -> {
                // Two placeholders per row on compact screens
                2
            }
            else -> 3
        }
    // The same spacedBy arrangement sets the gap between list items and the gap between tiles
    // within a row.
    val spacerColumn = Arrangement.spacedBy(space = Constellation.size.spacing.default)
    LazyColumn(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                top = Constellation.size.spacing.default,
            ),
        state = rememberLazyListState(),
        verticalArrangement = spacerColumn,
    ) {
        // The header bar comes first in both layouts. It is padded on all sides and asks for half
        // the width at icon height.
        item {
            RoundedCornerShapePlaceholder(
                modifier =
                Modifier.padding(Constellation.size.spacing.default),
                height = Constellation.size.dimension.icon.md,
                widthFraction = 0.5f,
                color = color,
            )
        }
        // Split-screen or compact screens take the row grid, and every other width takes the
        // single scrolling strip.
        if (isSplitScreenLayout || isCompactScreen) {
            items(10) {
                Row(
                    modifier =
                    Modifier
                        .padding(horizontal = Constellation.size.spacing.default),
                    horizontalArrangement = spacerColumn,
                    verticalAlignment = Alignment.Top,
                ) {
                    // Each tile has weight 1, so the tiles share the row width left after spacing
                    // equally. With two tiles, each takes half of it.
                    repeat(positions) {
                        RoundedCornerShapePlaceholder(
                            modifier = Modifier.weight(1f),
                            ratio = 1.36f,
                            color = color,
                        )
                    }
                }
            }
        } else {
            item {
                LazyRow(
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    items(10) {
                        // Each box is a third of the window width plus horizontal padding on both
                        // sides. A little under three boxes therefore fit across before the strip
                        // scrolls.
                        Box(
                            modifier =
                            Modifier
                                .padding(horizontal = Constellation.size.spacing.default)
                                .width(containerWidthDp),
                        ) {
                            RoundedCornerShapePlaceholder(
                                ratio = 1.36f,
                                color = color,
                            )
                        }
                    }
                }
            }
        }
    }
}
