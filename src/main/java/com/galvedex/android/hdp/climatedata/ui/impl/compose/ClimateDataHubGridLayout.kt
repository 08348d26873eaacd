/*
 * Lays out composable tiles as a vertical stack of equal-width rows, with 2 columns on Compact
 * width and 3 otherwise. One pass groups the tiles into chunks, and each chunk becomes a Row whose
 * tiles share the width equally. A full-width index breaks the current row and gets a row of its
 * own. Partly filled rows are padded with spacers so their tiles keep the grid's column width.
 */
package com.galvedex.android.hdp.climatedata.ui.impl.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.compose.common.LocalSafeM3WindowSizeClass
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * Tile grouping for mixed-width grids: tiles become rows of uniform width until a full-width tile occurs.
 *
 * @param tiles One item per grid cell.
 * @param fullWidthIndices Indices of [tiles] rendered on their own row.
 * @param header Optional full-width content emitted inside the grid column before tile rows.
 * Width class maps to 2 columns on Compact and 3 columns otherwise.
 */
@Composable
fun ClimateDataHubGridLayout(
    tiles: List<@Composable () -> Unit>,
    modifier: Modifier = Modifier,
    fullWidthIndices: Set<Int> = emptySet(),
    header: (@Composable () -> Unit)? = null,
) {
    val windowSizeClass = LocalSafeM3WindowSizeClass.current
    val widthBreakpoint = windowSizeClass?.widthSizeClass
    // A null size class from the composition local falls to the else branch, so it also yields 3
    // columns.
    val columns = when (widthBreakpoint) {
        WindowWidthSizeClass.Compact -> 2
        else -> 3
    }

    Column(
        modifier = modifier
            .wrapContentHeight()
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default),
    ) {
        // The header sits in the same spaced column, so the default spacing separates it from the
        // first row.
        header?.invoke()

        val chunks = buildList {
            val pending = mutableListOf<@Composable () -> Unit>()
            tiles.forEachIndexed { index, tile ->
                val isFull = index in fullWidthIndices
                // Example with 3 columns, fullWidthIndices {1} and 4 tiles: tile 0 is flushed
                // alone as a partial row, tile 1 gets a full-width row, and tiles 2 and 3 form the
                // trailing partial row.
                if (isFull) {
                    if (pending.isNotEmpty()) {
                        add(TileChunk(pending.toList(), isFullWidth = false))
                        pending.clear()
                    }
                    // pending was just emptied, so the full-width chunk holds exactly this tile.
                    pending.add(tile)
                    add(TileChunk(pending.toList(), isFullWidth = true))
                    pending.clear()
                } else {
                    pending.add(tile)
                    if (pending.size >= columns) {
                        add(TileChunk(pending.toList(), isFullWidth = false))
                        pending.clear()
                    }
                }
            }
            // Flushes leftover tiles that did not fill a row; nothing is added when tiles is
            // empty.
            if (pending.isNotEmpty()) {
                add(TileChunk(pending.toList(), isFullWidth = false))
            }
        }

        chunks.forEach { chunk ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Max),
                horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tightest),
            ) {
                chunk.tiles.forEach { content ->
                    Box(modifier = Modifier.weight(1f)) {
                        content()
                    }
                }
                // Each Spacer takes one weight unit like a tile, so two tiles in a 3-column grid
                // each get a third of the width instead of half.
                if (!chunk.isFullWidth && chunk.tiles.size < columns) {
                    repeat(columns - chunk.tiles.size) {
                        Spacer(Modifier.weight(1f))
                    }
                }
            }
        }
    }
}
