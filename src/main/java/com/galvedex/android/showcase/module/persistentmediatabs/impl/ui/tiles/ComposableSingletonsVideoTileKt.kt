/*
 * Holds one shared composable lambda for the loading slot of a Coil SubcomposeAsyncImage, which
 * draws a large indeterminate spinner centred in the image area.
 */
package com.galvedex.android.showcase.module.persistentmediatabs.impl.ui.tiles

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImageScope
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.progressindicator.IndeterminateCircularProgressIndicator

internal object ComposableSingletonsVideoTileKt {
    /**
     * The Loading state argument is ignored, so every loading phase shows the same spinner.
     */
    val loading: @Composable (SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit) = @Composable { it ->
        Box(contentAlignment = Alignment.TopStart, modifier = Modifier.fillMaxSize()) {
            // align(Center) overrides the Box's TopStart default for this child only.
            IndeterminateCircularProgressIndicator(modifier = Modifier.size(Constellation.size.dimension.icon.lg).align(Alignment.Center))
        }
    }
}
