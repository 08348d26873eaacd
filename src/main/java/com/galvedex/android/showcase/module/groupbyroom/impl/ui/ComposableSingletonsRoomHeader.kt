/*
 * Provides the loading and error bodies for the room header image as shared object-level lambdas,
 * each run with a SubcomposeAsyncImageScope receiver. Each fills the image area and centers one
 * element at the large icon size. The header therefore shows a spinner first, then either the
 * loaded image or a floor plan icon in the same spot.
 */
package com.galvedex.android.showcase.module.groupbyroom.impl.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImageScope
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.progressindicator.IndeterminateCircularProgressIndicator

// Shared loading and error content for the room header image.
internal object `ComposableSingletons$RoomHeaderKt` {

    /**
     * Error body: it never reads the Error state, so any failed load falls back to the same icon.
     */
    internal val `lambda$_1582903`: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit = {
        Box(
           contentAlignment = Alignment.TopStart,
           modifier = Modifier.fillMaxSize(),
        ) {
           // Centered by align despite the TopStart alignment; the null description keeps screen
           // readers from announcing it.
           Image(
              painter = painterResource(R.drawable.ic_cn_floor_plan_outline),
              contentDescription = null,
              modifier = Modifier
                 .size(Constellation.size.dimension.icon.lg)
                 .align(Alignment.Center)
           )
        }
    }

    /**
     * Loading body: it does not read the State.Loading argument and draws only a progress
     * indicator.
     */
    internal val `lambda$580871059`: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit = {
        Box(
           contentAlignment = Alignment.TopStart,
           modifier = Modifier.fillMaxSize(),
        ) {
           // Same size and alignment as the error icon, so the swap between the two does not shift
           // the layout.
           IndeterminateCircularProgressIndicator(
              modifier = Modifier
                 .size(Constellation.size.dimension.icon.lg)
                 .align(Alignment.Center)
           )
        }
    }
}
