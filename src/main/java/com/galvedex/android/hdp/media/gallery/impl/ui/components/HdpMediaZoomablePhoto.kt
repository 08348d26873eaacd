/*
 * Shows one photo from a URL in a zoomable image, with loading and error indicators and an
 * optional overlay placed near the bottom-left corner of the image's visible area.
 * HdpMediaZoomablePhoto holds the loading and error flags, and the Coil request listener in
 * ZoomablePhotoContent updates them as a load starts, is cancelled, fails or succeeds, passing
 * failure and success on to the caller. Zoom snaps back to its reset value whenever the
 * configuration changes and whenever a new load starts. The zoom state's content bounds, in
 * viewport coordinates, feed PhotoOverlayContent, which positions the overlay from them and from
 * the overlay's own measured height.
 */
package com.galvedex.android.hdp.media.gallery.impl.ui.components

import android.content.res.Configuration

import androidx.compose.animation.core.SnapSpec
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.IntOffset

import coil3.request.ErrorResult
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import coil3.size.Size

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.media.gallery.ui.HdpMediaContentProvider

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import me.saket.telephoto.zoomable.DoubleClickToZoomListener
import me.saket.telephoto.zoomable.HardwareShortcutsSpec
import me.saket.telephoto.zoomable.Viewport
import me.saket.telephoto.zoomable.ZoomSpec
import me.saket.telephoto.zoomable.ZoomableImageState
import me.saket.telephoto.zoomable.ZoomableState
import me.saket.telephoto.zoomable.rememberZoomableImageState
import me.saket.telephoto.zoomable.rememberZoomableState
import me.saket.telephoto.zoomable.coil3.ZoomableAsyncImage
import me.saket.telephoto.zoomable.spatial.CoordinateSpace

@Composable
fun HdpMediaZoomablePhoto(
    photoUrl: String,
    modifier: Modifier = Modifier,
    contentMargin: PaddingValues = PaddingValues(),
    onSingleTap: (Offset) -> Unit,
    onImageLoaded: () -> Unit,
    onFailedToLoad: () -> Unit,
    contentDescription: String,
    overlayContentProvider: HdpMediaContentProvider?,
) {
    val coroutineScope = rememberCoroutineScope()
    val loading = remember { mutableStateOf(true) }
    val hasError = remember { mutableStateOf(false) }
    // Zoom is capped at five times, and hardware shortcuts are disabled.
    val state = rememberZoomableState(
        zoomSpec = ZoomSpec(maxZoomFactor = 5f),
        autoApplyTransformations = false,
        hardwareShortcutsSpec = HardwareShortcutsSpec.disabled,
    )
    val imageState: ZoomableImageState = rememberZoomableImageState(state)
    val coordinateSystem = state.coordinateSystem
    // The image's content bounds are mapped into viewport space. Until the image is laid out they
    // have no area, which PhotoOverlayContent checks before drawing anything.
    val viewportRect = with(coordinateSystem) { contentBounds.rectIn(CoordinateSpace.Viewport) }
    val configuration: Configuration = LocalConfiguration.current
    // Keyed on the configuration, so this runs on first composition and again each time a new
    // configuration arrives, such as after a rotation, snapping the zoom back.
    LaunchedEffect(configuration) {
        resetZoom(coroutineScope, state)
    }

    Box(modifier = modifier) {
        // Drawn first in the Box, so the photo and the overlay are drawn on top of it.
        LoadingAndErrorStates(
            scope = this,
            isLoading = loading.value,
            isError = hasError.value,
        )

        // The zoomable area fills the Box, centred and inset by contentMargin.
        val modifierWithDetectTapGestures = Modifier.fillMaxSize()
            .align(Alignment.Center).padding(contentMargin)

        // A new load clears any earlier error and resets zoom, so the new image does not keep the
        // previous zoom. A cancel clears only the loading flag and leaves the error flag as it
        // was.
        ZoomablePhotoContent(
            photoUrl,
            imageState,
            contentDescription,
            onSingleTap,
            onStart = {
                loading.value = true
                hasError.value = false
                resetZoom(coroutineScope, state)
            },
            onCancel = {
                loading.value = false
            },
            onError = {
                loading.value = false
                hasError.value = true
                onFailedToLoad()
            },
            onSuccess = {
                loading.value = false
                onImageLoaded()
            },
            modifierWithDetectTapGestures,
        )
        // Composed last, so the overlay is drawn above the photo.
        PhotoOverlayContent(viewportRect, overlayContentProvider)
    }
}

@Composable
private fun ZoomablePhotoContent(
    photoUrl: String,
    state: ZoomableImageState,
    contentDescription: String,
    onSingleTap: (Offset) -> Unit,
    onStart: () -> Unit,
    onCancel: () -> Unit,
    onError: () -> Unit,
    onSuccess: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // The image is loaded at its original size rather than scaled to the view, which keeps detail
    // when zooming in.
    val ip = ImageRequest.Builder(context)
        .data(photoUrl)
        .size(Size.ORIGINAL)
        .listener(
            object : ImageRequest.Listener {
                // Each listener callback ignores the request and the result and only invokes the
                // matching lambda passed by the caller.
                override fun onStart(request: ImageRequest) {
                    onStart.invoke()
                }

                override fun onCancel(request: ImageRequest) {
                    onCancel.invoke()
                }

                override fun onError(request: ImageRequest, result: ErrorResult) {
                    onError.invoke()
                }

                override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                    onSuccess.invoke()
                }
            },
        )
        .build()

    // Double clicks are ignored.
    val doubleClickListener = remember { DoubleClickToZoomListener { _, _ -> } }

    // A single tap passes its offset to onSingleTap, and the no-op double-click listener means a
    // double tap does not zoom.
    ZoomableAsyncImage(
        model = ip,
        state = state,
        contentDescription = contentDescription,
        modifier = modifier,
        onClick = onSingleTap,
        onDoubleClick = doubleClickListener,
    )
}

@Composable
private fun PhotoOverlayContent(
    viewportRect: Rect,
    overlayProvider: HdpMediaContentProvider?,
) {
    // Nothing is composed until the content bounds have a positive width and height.
    if (viewportRect.width > 0f && viewportRect.height > 0f) {
        // Holds the overlay's last measured height in pixels. It is 0 until the first layout.
        val bottomBarHeight = remember { mutableIntStateOf(0) }
        // The Box top sits two overlay heights above the image's bottom edge. For example, bottom
        // 1800 and height 120 give 1800 - 240 = 1560. On the first frame the height is 0, so the
        // overlay starts at the bottom edge and moves up once it has been measured.
        val heightFromBottom =
            remember(bottomBarHeight.intValue, viewportRect.bottom) {
                mutableIntStateOf((viewportRect.bottom - (bottomBarHeight.intValue * 2)).toInt())
            }
        // The overlay's left edge lines up with the image's left edge, truncated to whole pixels.
        val xLeft = remember(viewportRect.left) { mutableIntStateOf(viewportRect.left.toInt()) }
        val bottomMenuContainerModifier: Modifier =
            Modifier.wrapContentSize().offset { IntOffset(xLeft.intValue, heightFromBottom.intValue) }

        Box(modifier = bottomMenuContainerModifier, contentAlignment = Alignment.TopStart) {
            // With a null provider the positioned Box is still composed, but it stays empty.
            if (overlayProvider != null) {
                val modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(Constellation.size.spacing.layout.tight)
                // The size reported here is the overlay's own size without the padding. Writing it
                // changes the key of heightFromBottom, which moves the overlay.
                overlayProvider.BuildHdpMediaContent(
                    modifier =
                    modifier.onGloballyPositioned { coordinates: LayoutCoordinates ->
                        bottomBarHeight.intValue = coordinates.size.height
                    },
                )
            }
        }
    }
}

/**
 * Launches the reset in the given scope. SnapSpec makes the reset instant instead of animated. The
 * returned Job is not used by the callers shown here.
 */
private fun resetZoom(
    coroutineScope: CoroutineScope,
    state: ZoomableState,
): Job = coroutineScope.launch {
    state.resetZoom(SnapSpec())
}
