/*
 * Draws an image that is loaded asynchronously and fitted to its bounds, then scaled and shifted
 * by values the caller supplies, so zoom and pan state live outside this function. Load results
 * are reported through the success and error callbacks.
 */
package com.galvedex.android.messaging.media.presentation.ui.gallery

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImagePainter
import coil3.compose.rememberAsyncImagePainter
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * [ZoomableImage] shows the image loaded from [model], scaled by [scale] and translated by
 * the offset packed into [packedOffset].
 * @param scale scale Input scale value for the image
 */
@Composable
fun ZoomableImage(
    modifier: Modifier = Modifier,
    scale: Float,
    packedOffset: Long,
    model: Any?,
    onSuccess: (AsyncImagePainter.State.Success) -> Unit = {},
    onError: (AsyncImagePainter.State.Error) -> Unit = {},
) {
    // Padding is applied outside the graphics layer, so the spacing stays fixed and only the
    // content inside it is scaled and moved.
    val modifier2 =
        modifier
            .padding(Constellation.size.spacing.micro.tight)
            .graphicsLayer(
                {
                    // Using the same factor on both axes keeps the aspect ratio, and the layer
                    // scales about its centre by default.
                    scaleX = scale
                    scaleY = scale
                    // x is stored in the high 32 bits, y in the low 32 bits
                    translationX = Float.fromBits((packedOffset shr 32).toInt())
                    // Masking keeps only the low 32 bits before they are reinterpreted as a float,
                    // so 0x3F800000_40000000 gives x 1.0f and y 2.0f.
                    translationY = Float.fromBits((packedOffset and 0xFFFFFFFFL).toInt())
                },
            )

    Image(
        painter =
            rememberAsyncImagePainter(
                model = model,
                onSuccess = onSuccess,
                onError = onError,
            ),
        contentDescription = "Preview Image $model",
        modifier = modifier2,
        contentScale = ContentScale.Fit,
    )
}
