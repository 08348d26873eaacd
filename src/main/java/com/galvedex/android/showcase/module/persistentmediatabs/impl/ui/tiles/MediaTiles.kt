/*
 * Shows a lazily composed horizontal row with one tile per MediaTab, choosing MapTile, ImageTile
 * or VideoTile from the type of the tab's display state. The caller's event handler is passed
 * unchanged to every tile.
 */
package com.galvedex.android.showcase.module.persistentmediatabs.impl.ui.tiles

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.premiumlistings.ui.bouncyEntrance
import com.galvedex.android.showcase.module.persistentmediatabs.impl.domain.ImageTileState
import com.galvedex.android.showcase.module.persistentmediatabs.impl.domain.MapTileState
import com.galvedex.android.showcase.module.persistentmediatabs.impl.domain.MediaTab
import com.galvedex.android.showcase.module.persistentmediatabs.impl.domain.VideoTileState
import com.galvedex.android.showcase.module.persistentmediatabs.impl.event.PersistentMediaTabsEvent

@Composable
fun MediaTiles(tiles: List<MediaTab>, eventHandler: (PersistentMediaTabsEvent) -> Unit) {
    // Padding at the row's ends uses the default spacing, and the gap between tiles uses the
    // tighter spacing.
    LazyRow(
        modifier = Modifier
            .testTag("MEDIA_TILES")
            .bouncyEntrance("MediaTiles"),
        contentPadding = PaddingValues(horizontal = Constellation.size.spacing.default),
        horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
    ) {
        // Items are counted by size and read by index with no key, so each tile is identified by
        // its position; three tabs give indices 0, 1 and 2.
        items(tiles.size) { index ->
            val tile = tiles[index]
            // Binding the state in the when subject smart-casts it, so each branch hands its tile
            // the narrowed type.
            when (val tileDisplayState = tile.tileDisplayState) {
                is MapTileState -> {
                    MapTile(tile, tileDisplayState, eventHandler)
                }

                is ImageTileState -> {
                    ImageTile(tile, tileDisplayState, eventHandler)
                }

                is VideoTileState -> {
                    VideoTile(tile, tileDisplayState, eventHandler)
                }
            }
        }
    }
}
