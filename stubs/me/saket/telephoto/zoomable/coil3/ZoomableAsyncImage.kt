// Stand-in for me.saket.telephoto.zoomable.coil3.ZoomableAsyncImage (Telephoto zoomable-image-coil3; not served): a Coil 3 image that can be zoomed.
package me.saket.telephoto.zoomable.coil3

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage
import coil3.compose.AsyncImagePainter
import me.saket.telephoto.zoomable.DoubleClickToZoomListener
import me.saket.telephoto.zoomable.ZoomableContentLocation
import me.saket.telephoto.zoomable.ZoomableImageState
import me.saket.telephoto.zoomable.rememberZoomableImageState
import me.saket.telephoto.zoomable.zoomable

/**
 * Loads [model] (a URL, an ImageRequest, ...) with Coil's singleton image loader and shows it fitted
 * and centred, zoomable with pinch and double tap. Once it has loaded, the image's size becomes the
 * zoomable content's location.
 */
@Composable
fun ZoomableAsyncImage(
    model: Any?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    state: ZoomableImageState = rememberZoomableImageState(),
    gesturesEnabled: Boolean = true,
    onClick: ((Offset) -> Unit)? = null,
    onLongClick: ((Offset) -> Unit)? = null,
    onDoubleClick: DoubleClickToZoomListener = DoubleClickToZoomListener.cycle(),
    clipToBounds: Boolean = true,
) {
    val zoomableState = state.zoomableState
    Box(
        modifier = modifier.zoomable(
            state = zoomableState,
            enabled = gesturesEnabled,
            onClick = onClick,
            onLongClick = onLongClick,
            clipToBounds = clipToBounds,
            onDoubleClick = onDoubleClick,
        ),
        propagateMinConstraints = true,
    ) {
        // Unlike Telephoto's ZoomableAsyncImage, which takes an image loader, an alignment and a
        // content scale as parameters, this stub always loads with Coil's singleton loader and
        // draws the image fitted and centred.
        AsyncImage(
            model = model,
            contentDescription = contentDescription,
            modifier = Modifier
                .fillMaxSize()
                .graphicsLayer { if (!zoomableState.autoApplyTransformations) zoomableState.applyTo(this) },
            onState = { imageState ->
                if (imageState is AsyncImagePainter.State.Success) {
                    zoomableState.contentLocation =
                        ZoomableContentLocation.scaledInsideAndCenterAligned(imageState.painter.intrinsicSize)
                } else {
                    zoomableState.contentLocation = ZoomableContentLocation.Unspecified
                }
            },
            alignment = Alignment.Center,
            contentScale = ContentScale.Fit,
        )
    }
}
