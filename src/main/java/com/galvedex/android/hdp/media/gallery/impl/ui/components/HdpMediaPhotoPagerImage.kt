/*
 * Shows one photo page of a media pager: the photo's URL is loaded at full resolution through Coil
 * into a telephoto zoomable image, with a fading loading spinner and error view layered beneath it
 * in a Box. The Coil request listener drives isLoading and isError flags held by the top
 * composable, and it reports success or failure to the caller by photo id. Zoom snaps back to 1x
 * when a load starts and on every configuration change. An overlay from the content provider is
 * placed at the bottom-left of the image's bounds on screen, read from the zoomable state's
 * coordinate system.
 */
package com.galvedex.android.hdp.media.gallery.impl.ui.components

import android.content.res.Configuration
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.SnapSpec
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.IntOffset
import coil3.request.ErrorResult
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import coil3.size.Size
import com.galvedex.android.compose.common.CenteredLoadingIndicator
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.framework.ui.compose.isCompactScreen
import com.galvedex.android.hdp.media.gallery.state.HdpMediaPhotoState
import com.galvedex.android.hdp.media.gallery.ui.HdpMediaContentProvider
import com.galvedex.android.ui.base.extensions.conditional
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import me.saket.telephoto.zoomable.DoubleClickToZoomListener
import me.saket.telephoto.zoomable.HardwareShortcutsSpec
import me.saket.telephoto.zoomable.ZoomSpec
import me.saket.telephoto.zoomable.ZoomableImageState
import me.saket.telephoto.zoomable.ZoomableState
import me.saket.telephoto.zoomable.rememberZoomableImageState
import me.saket.telephoto.zoomable.rememberZoomableState
import me.saket.telephoto.zoomable.viewport
import me.saket.telephoto.zoomable.coil3.ZoomableAsyncImage
import me.saket.telephoto.zoomable.spatial.CoordinateSpace

@Composable
fun HdpMediaPhotoPagerImage(
    modifier: Modifier = Modifier,
    state: HdpMediaPhotoState?,
    values: PaddingValues = PaddingValues(),
    onSingleTap: (Offset) -> Unit,
    onImageLoaded: (photoId: String) -> Unit,
    onFailedToLoad: (photoId: String) -> Unit,
    contentDescription: String,
    provider: HdpMediaContentProvider?,
) {
    // With no photo state, only the error view is shown, and neither onImageLoaded nor
    // onFailedToLoad is called.
    if (state == null) {
        PhotoMediaError()
        return
    }

    val coroutineScope = rememberCoroutineScope()

    // This starts as true, so the spinner shows before Coil's onStart callback fires.
    val isLoading = remember { mutableStateOf(true) }
    val isError = remember { mutableStateOf(false) }

    // Zoom is capped at 5x, and hardware shortcuts are disabled, so keys and the mouse wheel
    // cannot zoom the image.
    val zoomableState =
        rememberZoomableState(
            zoomSpec = ZoomSpec(maxZoomFactor = 5f),
            autoApplyTransformations = false,
            hardwareShortcutsSpec = HardwareShortcutsSpec.disabled,
        )
    val zoomableImageState = rememberZoomableImageState(zoomableState)

    // These are the image content bounds in viewport coordinates; PhotoOverlayContent draws
    // nothing while this rect has zero width or height.
    val rect =
        zoomableState.coordinateSystem.rectIn(
            zoomableState.coordinateSystem.contentBounds,
            CoordinateSpace.viewport,
        )

    val configuration = LocalConfiguration.current

    // Reset image zoom whenever any screen configuration change occurs
    LaunchedEffect(configuration) {
        coroutineScope.resetZoom(zoomableState)
    }

    Box(modifier = modifier) {
        // It is drawn first, so the image and the overlay stack above the spinner and the error
        // view.
        LoadingAndErrorStates(
            scope = this,
            isLoading = isLoading.value,
            isError = isError.value,
        )

        // onStart clears any earlier error and resets zoom, so each new load begins unzoomed;
        // onCancel only clears loading, so after a cancel neither the spinner nor the error view
        // stays visible.
        ZoomablePhotoContent(
            modifier = Modifier
                .fillMaxSize()
                .align(Alignment.Center)
                .padding(values),
            state = state,
            zoomableImageState = zoomableImageState,
            contentDescription = contentDescription,
            onSingleTap = onSingleTap,
            onStart = {
                isLoading.value = true
                isError.value = false
                coroutineScope.resetZoom(zoomableState)
            },
            onCancel = {
                isLoading.value = false
            },
            onError = {
                isLoading.value = false
                isError.value = true
                onFailedToLoad(state.id)
            },
            onSuccess = {
                isLoading.value = false
                onImageLoaded(state.id)
            },
        )

        PhotoOverlayContent(rect, provider)
    }
}

/**
 * Launching the reset lets non-suspending callbacks call it; SnapSpec applies the reset at once,
 * with no animation.
 */
private fun CoroutineScope.resetZoom(state: ZoomableState): Job =
    launch {
        state.resetZoom(SnapSpec())
    }

@Composable
private fun PhotoOverlayContent(rect: Rect, provider: HdpMediaContentProvider?) {
    // The overlay waits until the image has positive bounds on screen.
    if (rect.size.width > 0f && rect.size.height > 0f) {
        // This is 0 until the badge's first layout reports its measured height in pixels.
        var badgeHeight by remember { mutableIntStateOf(0) }

        // Example: rect.bottom 1200f and a badge 40 px tall give a y offset of 1200 - 80 = 1120.
        // Keying on both inputs recomputes the offset when either one changes; toInt truncates the
        // fraction.
        val bottom by remember(badgeHeight, rect.bottom) {
            mutableIntStateOf((rect.bottom - badgeHeight * 2).toInt())
        }
        // The overlay's x offset follows the image's left edge, truncated to whole pixels.
        val left by remember(rect.left) { mutableIntStateOf(rect.left.toInt()) }

        val modifier =
            Modifier
                .wrapContentSize()
                .offset { IntOffset(left, bottom) }

        Box(
            modifier = modifier,
        ) {
            // Each layout writes the badge height back, which recomputes bottom; a null provider
            // leaves an empty Box.
            provider?.BuildHdpMediaContent(
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(Constellation.size.spacing.layout.tight)
                    .onGloballyPositioned { coordinates ->
                        badgeHeight = coordinates.size.height
                    },
            )
        }
    }
}

/**
 * The spinner a photo page shows while its image loads.
 */
@Composable
internal fun PhotoMediaLoading() =
    Box(modifier = Modifier.fillMaxSize()) {
        CenteredLoadingIndicator(modifier = Modifier.align(Alignment.Center))
    }

/**
 * On compact screens or outside landscape, the error view is held to a 1.36 aspect ratio, matching
 * height constraints first. Otherwise, on a wide landscape screen, it fills the available space.
 */
@Composable
internal fun PhotoMediaError() =
    with(LocalConfiguration.current) {
        MediaError(
            modifier = Modifier
                .fillMaxSize()
                .conditional(
                    isCompactScreen() || orientation != Configuration.ORIENTATION_LANDSCAPE,
                    ifTrue = {
                        aspectRatio(1.36f, true)
                    },
                    ifFalse = {
                        fillMaxSize()
                    },
                ),
        )
    }

/**
 * Wires one Coil request for state.url into ZoomableAsyncImage and maps the request lifecycle onto
 * four parameterless callbacks.
 */
@Composable
private fun ZoomablePhotoContent(
    modifier: Modifier = Modifier,
    state: HdpMediaPhotoState,
    zoomableImageState: ZoomableImageState,
    contentDescription: String,
    onSingleTap: (Offset) -> Unit,
    onStart: () -> Unit,
    onCancel: () -> Unit,
    onError: () -> Unit,
    onSuccess: () -> Unit,
) {
    val context = LocalContext.current

    // The request is rebuilt on every recomposition. Size.ORIGINAL loads the full-resolution image
    // rather than one scaled to the view.
    val request = ImageRequest.Builder(context)
        .data(state.url)
        .size(Size.ORIGINAL)
        .listener(object : ImageRequest.Listener {
            override fun onStart(request: ImageRequest) {
                onStart()
            }

            override fun onCancel(request: ImageRequest) {
                onCancel()
            }

            override fun onError(request: ImageRequest, result: ErrorResult) {
                onError()
            }

            override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                onSuccess()
            }
        })
        .build()

    ZoomableAsyncImage(
        model = request,
        contentDescription = contentDescription,
        modifier = modifier,
        state = zoomableImageState,
        onClick = onSingleTap,
        // Double click resets a zoomed image, otherwise zooms in 2x at the click position.
        onDoubleClick = remember {
            // remember keeps one listener instance across recompositions.
            object : DoubleClickToZoomListener {
                override suspend fun onDoubleClick(
                    state: ZoomableState,
                    centroid: Offset,
                ) {
                    // A null zoom fraction counts as unzoomed. For example, a fraction of 0.3
                    // resets the zoom, while 0 zooms 2x around the tapped centroid.
                    val zoom = state.zoomFraction ?: 0f
                    if (zoom > 0f) {
                        state.resetZoom()
                    } else {
                        state.zoomBy(2f, centroid)
                    }
                }
            }
        },
    )
}

/**
 * Takes the caller's BoxScope so the spinner can be centred with align. Each state fades in and
 * out on its own, so if both flags were true both views would show; the callbacks in this file
 * clear isLoading whenever they set isError.
 */
@Composable
internal fun LoadingAndErrorStates(
    scope: BoxScope,
    isLoading: Boolean,
    isError: Boolean,
) {
    with(scope) {
        AnimatedVisibility(
            visible = isLoading,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            CenteredLoadingIndicator(
                modifier = Modifier.align(Alignment.Center),
            )
        }

        AnimatedVisibility(
            visible = isError,
            enter = fadeIn(),
            exit = fadeOut(),
            content = {
                PhotoMediaError()
            },
        )
    }
}
