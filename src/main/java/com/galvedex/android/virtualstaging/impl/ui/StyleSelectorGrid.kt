package com.galvedex.android.virtualstaging.impl.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.testTag

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.virtualstaging.impl.ui.util.isScreenWidthCompact
import com.galvedex.android.virtualstaging.impl.ui.util.shouldUseSplitScreenLayout

/**
 * Displays a grid of style tiles for style selection.
 * Handles dimming internally by dimming the tiles only.
 *
 * Tile count per row depends on the screen layout:
 * - Split-screen layout: 1 tile per row
 * - Compact screen width: 2 tiles per row
 * - Otherwise: 3 tiles per row
 *
 * @param tilesList List of composable lambdas, each rendering one tile
 * @param modifier Modifier for the Column wrapper
 * @param isDimmed Whether to dim the style tiles
 */
@Composable
fun StyleSelectorGrid(
    tilesList: List<@Composable () -> Unit>,
    modifier: Modifier = Modifier,
    isDimmed: Boolean = false
) {
    // Split-screen is checked first, so it wins over compact width. The result is always 1 to 3,
    // never 0, which both the modulo below and chunked() need; chunked throws on a size of 0 or
    // less.
    val columns =
        if (shouldUseSplitScreenLayout()) {
            1
        } else if (isScreenWidthCompact()) {
            2
        } else {
            3
        }

    // Calculate how many empty tiles we need in the last row to complete the grid
    val emptyCount = (columns - tilesList.size % columns) % columns

    Column(
        modifier = modifier.fillMaxWidth().wrapContentHeight(), // ✅ Height determined by content
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tightest),
        horizontalAlignment = Alignment.Start
    ) {
        // Header with tooltip (always visible, not dimmed)
        StyleSelectorHeaderWithTooltip()

        // Create list of empty tile composables
        val emptyTilesList: List<@Composable () -> Unit> = List(emptyCount) { { Spacer(Modifier.weight(1f)) } }

        // Combine the provided tiles with empty tiles
        val allTilesList = tilesList + emptyTilesList

        // Container for tiles
        Box(
            modifier = Modifier.wrapContentHeight(),
            contentAlignment = Alignment.TopStart
        ) {
            // The tag carries the column count, e.g. "2 tile(s) per row".
            Column(
                verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tightest),
                horizontalAlignment = Alignment.Start,
                modifier =
                    Modifier.testTag(
                        "%d tile(s) per row".format(columns)
                    )
            ) {
                // Padding makes every chunk exactly columns long. For example, 7 tiles with 3
                // columns get (3 - 7 % 3) % 3 = 2 spacers, giving rows of 3, 3 and 3. With 6
                // tiles, or with 1 column, no spacers are added. An empty tilesList gives no rows,
                // so only the header shows.
                allTilesList.chunked(columns).forEach { rowTiles ->
                    Row(
                        modifier =
                            Modifier
                                .padding(horizontal = Constellation.size.spacing.tighter)
                                .height(IntrinsicSize.Max) // Ensures all tiles in row match the tallest tile
                                .alpha(if (isDimmed) 0.5f else 1f), // Dim only the tiles
                        horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tightest),
                        verticalAlignment = Alignment.Top
                    ) {
                        // Spacers come after the real tiles, so they only fill the end of the last
                        // row.
                        rowTiles.forEach { tile ->
                            tile()
                        }
                    }
                }
            }
        }
    }
}
