/*
 * Renders one gallery photo with Coil. It shows a loading indicator, an error view or the loaded
 * image as the request moves along, and reports success or failure by photo id through the
 * callbacks. The loaded image sits in a telephoto zoomable box that uses a single ZoomableState.
 * The success slot gives that state the image's intrinsic size, a double-tap toggle and the
 * caller's single-tap handler. Zoom snaps back to rest whenever the configuration changes. An
 * optional caption is laid over the image and placed from the same intrinsic size.
 */
package com.galvedex.android.hdp.media.gallery.impl.ui.components

import androidx.compose.runtime.Composable
import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImageScope
import com.galvedex.android.compose.common.CenteredLoadingIndicator
import android.content.res.Configuration
import androidx.compose.animation.core.SnapSpec
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import coil3.compose.SubcomposeAsyncImage
import coil3.request.ImageRequest
import coil3.size.Size
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.media.gallery.state.HdpMediaPhotoState
import com.galvedex.android.hdp.media.gallery.ui.HdpMediaContentProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import me.saket.telephoto.zoomable.DoubleClickToZoomListener
import me.saket.telephoto.zoomable.HardwareShortcutsSpec
import me.saket.telephoto.zoomable.ZoomSpec
import me.saket.telephoto.zoomable.ZoomableContentLocation
import me.saket.telephoto.zoomable.ZoomableState
import me.saket.telephoto.zoomable.rememberZoomableState
import me.saket.telephoto.zoomable.zoomable

// Loading slot content shown while a pager photo is being fetched.
internal val lambda: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit = { _ ->
    CenteredLoadingIndicator()
    Unit
}

@Deprecated(
    "To be removed in a future revision of this module. Please use " +
        "HdpMediaPhotoPagerImage instead"
)
@Composable
fun HdpMediaPhotoPagerImageDeprecated(
    modifier: Modifier = Modifier,
    hdpMediaPhotoState: HdpMediaPhotoState?,
    contentPadding: PaddingValues = PaddingValues(),
    onSingleTap: (Offset) -> Unit,
    onImageLoaded: (String) -> Unit,
    onFailedToLoad: (String) -> Unit,
    contentDescription: String,
    caption: HdpMediaContentProvider?
) {
    // A null state shows the error view and returns before anything is remembered, so no zoom
    // state or image request is created for it.
    if (hdpMediaPhotoState == null) {
        PhotoMediaError()
        return
    }

    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Zoom is capped at five times the fitted size, and keyboard or mouse zoom shortcuts are
    // turned off. This one state is used by the configuration reset, the zoomable modifier and the
    // double-tap listener.
    val state = rememberZoomableState(zoomSpec = ZoomSpec(maxZoomFactor = 5f), hardwareShortcutsSpec = HardwareShortcutsSpec.disabled)

    // The reset runs in the remembered scope because ZoomableState.resetZoom suspends; SnapSpec
    // makes it jump to rest without animating.
    fun resetZoom(): Job = scope.launch { state.resetZoom(SnapSpec()) }

    val configuration = LocalConfiguration.current
    // Keyed on the configuration, so it runs on first composition and again after any change such
    // as rotation, discarding zoom and pan set up for the old layout.
    LaunchedEffect(configuration) {
        resetZoom()
    }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // Size.ORIGINAL asks Coil to decode at the source size rather than the layout size, so
        // full-resolution pixels are there when the user zooms in.
        SubcomposeAsyncImage(
            model = ImageRequest.Builder(context)
                .data(hdpMediaPhotoState.url)
                .size(Size.ORIGINAL)
                .build(),
            contentDescription = contentDescription,
            modifier = Modifier
                .fillMaxSize()
                .align(Alignment.Center)
                .padding(contentPadding),
            loading = {
                PhotoMediaLoading()
            },
            success = {
                LaunchedEffect(Unit) {
                    // Keyed on Unit, so this fires once each time the success slot enters
                    // composition, not on every recomposition.
                    onImageLoaded(hdpMediaPhotoState.id)
                }

                // Tell the zoomable where the image content is drawn
                state.contentLocation = ZoomableContentLocation.scaledInsideAndCenterAligned(this.painter.intrinsicSize)

                val doubleClickToZoomListener = remember {
                    object : DoubleClickToZoomListener {
                        override suspend fun onDoubleClick(state: ZoomableState, offset: Offset) {
                            // Example: with no zoom, zoomFraction is 0 or null, so a double tap
                            // zooms by 2x centred on the tap point; once any zoom is above 0, the
                            // next double tap resets instead.
                            if ((state.zoomFraction ?: 0f) > 0) {
                                state.resetZoom()
                            } else {
                                state.zoomBy(
                                    2f,
                                    centroid = offset
                                )
                            }
                        }
                    }
                }

                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                    // wrapContentSize lets the gesture area size to the image. The Image's
                    // ContentScale.Inside matches the scaledInsideAndCenterAligned location given
                    // to the zoom state, so gestures map onto the drawn pixels.
                    Box(
                        modifier = Modifier
                            .wrapContentSize()
                            .zoomable(
                                state = state,
                                onClick = onSingleTap,
                                onDoubleClick = doubleClickToZoomListener
                            )
                    ) {
                        Image(
                            painter = it.painter,
                            contentDescription = null,
                            modifier = Modifier.fillMaxSize(),
                            alignment = Alignment.Center,
                            contentScale = ContentScale.Inside
                        )
                    }
                    if (caption != null) {
                        CaptionOverlay(caption, it.painter.intrinsicSize)
                    }
                }
            },
            error = {
                LaunchedEffect(Unit) {
                    // Like the success callback, this fires once per entry into the error slot,
                    // and then the same error view as the null-state case is shown.
                    onFailedToLoad(hdpMediaPhotoState.id)
                }
                PhotoMediaError()
            }
        )
    }
}

@Composable
private fun CaptionOverlay(caption: HdpMediaContentProvider, originalSize: androidx.compose.ui.geometry.Size) {
    // In landscape the caption is placed by working out where the drawn image's left edge falls;
    // in portrait a box is sized to the image's aspect ratio instead.
    val currentOrientation = LocalConfiguration.current.orientation
    val isLandscape = currentOrientation == Configuration.ORIENTATION_LANDSCAPE
    if (isLandscape) {
        val density = LocalDensity.current
        BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
            // maxWidth and maxHeight are in dp, so multiplying by the density scale converts them
            // to pixels for the ratio maths.
            val maxWidthPx = maxWidth.value * density.density
            val maxHeightPx = maxHeight.value * density.density
            val originalAspectRatio = originalSize.getMediaAspectRatio()

            // This assumes the image is fit to the screen in Inside mode, no cropping
            // We want the caption to respect where the image is drawn on screen
            val viewportAspectRatio = maxWidthPx / maxHeightPx
            // Example: a 2000x1000 px viewport (ratio 2.0) showing a 4000x3000 image (ratio about
            // 1.33) takes the else branch, giving 1000 × 1.33 ≈ 1333 px of drawn width.
            val imageWidthPx =
                if (viewportAspectRatio < originalAspectRatio) {
                    // "Fill width" case; make sure the image fits in width to calculate the other axis
                    maxWidthPx
                } else {
                    maxHeightPx * originalAspectRatio
                }
            // Continuing the example, the side gap is (2000 − 1333) / 2 ≈ 333 px. It is converted
            // back to dp and widened by the tight spacing, so the caption starts just inside the
            // image's left edge.
            val paddingStart = (with(density) { ((maxWidthPx - imageWidthPx) / 2f).toDp() }) + Constellation.size.spacing.tight
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                caption.BuildHdpMediaContent(
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .padding(
                            horizontal = paddingStart,
                            vertical = Constellation.size.spacing.layout.tight
                        )
                )
            }
        }
    } else {
        // With matchHeightConstraintsFirst set to false, the width is fixed first and the height
        // follows as width divided by the ratio. For example, a 1.33 ratio on a 400 dp wide screen
        // gives a box about 300 dp tall, and its bottom-start corner anchors the caption.
        Box(
            modifier = Modifier
                .fillMaxSize()
                // Because contentScale is Inside, width == fitWidth
                .aspectRatio(originalSize.getMediaAspectRatio(), matchHeightConstraintsFirst = false),
            contentAlignment = Alignment.TopStart
        ) {
            caption.BuildHdpMediaContent(
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(Constellation.size.spacing.layout.tight)
            )
        }
    }
}

/**
 * Painters with no intrinsic size report unspecified, non-finite dimensions, and a zero height
 * would divide by zero, so both cases fall back to the fixed ratio below.
 */
private fun androidx.compose.ui.geometry.Size.getMediaAspectRatio(): Float {
    if (this.width.isFinite() && this.height.isFinite() && this.width > 0 && this.height > 0) {
        return this.width / this.height
    }
    // Fallback ratio when the size is unknown
    return 1.36f
}
