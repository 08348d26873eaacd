package com.galvedex.android.showcase.module.persistentmediatabs.impl.ui.tiles

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.progressindicator.IndeterminateCircularProgressIndicator

/** A tile's loading slot: a spinner in the middle of the tile, as the image tile shows. */
@Composable
internal fun TileItemPlaceholder() {
    Box(contentAlignment = Alignment.TopStart, modifier = Modifier.fillMaxSize()) {
        IndeterminateCircularProgressIndicator(
            modifier = Modifier.size(Constellation.size.dimension.icon.lg).align(Alignment.Center),
        )
    }
}
