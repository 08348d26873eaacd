/*
 * Provides the two placeholder bodies shown in the new room header image slot: one while Coil's
 * AsyncImagePainter reports Loading and one when it reports Error. Both run with a
 * SubcomposeAsyncImageScope receiver. Both fill the whole slot and center one element at the large
 * icon size, so the placeholder stays in the middle whatever size the header gives the image.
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

// Shared loading and error content for the new room header image.
internal object `ComposableSingletons$NewRoomHeaderKt` {

    /**
     * Error body: the State.Error argument is never read, so every failure cause shows the same
     * floor plan icon.
     */
    internal val `lambda$_86457334`: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit = {
        Box(
           contentAlignment = Alignment.TopStart,
           modifier = Modifier.fillMaxSize(),
        ) {
           // align(Center) overrides the Box's TopStart default; the null contentDescription marks
           // the icon as decorative for accessibility.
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
     * Loading body: it ignores the State.Loading argument and only shows a spinner.
     */
    internal val `lambda$899329620`: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit = {
        Box(
           contentAlignment = Alignment.TopStart,
           modifier = Modifier.fillMaxSize(),
        ) {
           // The spinner uses the same size and centering as the error icon, so going from loading
           // to error keeps the same footprint.
           IndeterminateCircularProgressIndicator(
              modifier = Modifier
                 .size(Constellation.size.dimension.icon.lg)
                 .align(Alignment.Center)
           )
        }
    }
}
