/*
 * Shows a full-screen, black, horizontally paged gallery where each page is a zoomable image, with
 * a hideable top bar that shows the page position and, for the THREAD entry point, a Download
 * action. Page changes, taps, the viewport size, transform gestures and image load results all go
 * to the view model's stateHolder. The screen is drawn from its uiState: zoom, pan, whether
 * swiping is allowed and whether the header is visible. Every page reads the same panZoomState
 * values. Small helpers convert between Compose geometry types and the media module's MediaPan and
 * MediaSize.
 */
package com.galvedex.android.messaging.media.presentation.ui.gallery

import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.appbar.TopAppBarActionItem
import com.galvedex.android.messaging.media.MediaPan
import com.galvedex.android.messaging.media.MediaSize
import com.galvedex.android.messaging.media.MediaZoom
import com.galvedex.android.messaging.media.model.GalleryViewableMedia
import com.galvedex.android.messaging.media.model.MessageMediaItem
import com.galvedex.android.messaging.media.presentation.ui.model.MediaPreviewImageSize
import kotlinx.coroutines.flow.onCompletion

/**
 * The default viewModel is built from the same initialPage, previewItems and entryPoint given to
 * the pager, so both start on the same page. When that yields null, nothing is composed.
 */
@Composable
public fun MediaPreviewGallery(
    modifier: Modifier = Modifier,
    entryPoint: MediaPreviewGalleryEntryPoint,
    previewItems: List<GalleryViewableMedia>,
    initialPage: Int = 0,
    onBackClick: () -> Unit,
    viewModel: MediaPreviewGalleryViewModel? = injectMediaPreviewGalleryViewModel(
        startIndex = initialPage,
        previewItems = previewItems,
        entryPoint = entryPoint,
    )
) {
    // This early return skips the pager, the top bar and its back button, so onBackClick cannot
    // fire while there is no view model.
    if (viewModel == null) return

    val state by viewModel.stateHolder.uiState.collectAsState()

    // pageCount is a lambda over previewItems.size, and initialPage must be in 0 until that size.
    val pagerState = rememberPagerState(
        pageCount = { previewItems.size },
        initialPage = initialPage
    )
    // derivedStateOf recomputes only when currentPage changes. Pages are zero-based, so page 0 of
    // 5 items reads "1 of 5".
    val pageLabel by remember {
        derivedStateOf {
            "${pagerState.currentPage.plus(1)} of ${previewItems.size}"
        }
    }

    // Starts at Size.Zero until the pager is first measured. onSuccess fits each image into it
    // with ContentScale.Fit: a 4000x3000 image in a 1080x1920 viewport scales by min(0.27, 0.64) =
    // 0.27, which gives 1080x810. That fitted size is reported to onImageLoaded along with the
    // page index.
    var viewportSize by remember { mutableStateOf(Size.Zero) }

    // Keyed on pagerState, so this runs once per pager. snapshotFlow emits the initial page, then
    // only distinct page changes; onCompletion also fires on cancellation, so the render timing
    // of the current page is stopped when the gallery leaves composition.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }
            .onCompletion { viewModel.stateHolder.onFinishImageRender() }
            .collect { page -> viewModel.stateHolder.onPageChange(page) }
    }

    // A tap and a double tap are passed straight to the stateHolder's handlers; the null
    // indication means no ripple is drawn.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(ConstellationTheme.colors.trueBlack)
            .combinedClickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                enabled = true,
                onDoubleClick = viewModel.stateHolder.onPhotoDoubleTap,
                onClick = viewModel.stateHolder.onPhotoTap
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // userScrollEnabled comes from panZoomState.scrollEnabled, so the stateHolder decides when
        // swiping between pages is allowed.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxSize()
                .onSizeChanged { size ->
                    viewportSize = size.toSize()
                    // The same measured size is kept locally for fitting images and also sent to
                    // the stateHolder as float pixels.
                    viewModel.stateHolder.onViewPortSizeChanged(size.toMediaSize())
                }
                .pointerInput(Unit) {
                    // Each event passes its pan delta and its zoom factor relative to the previous
                    // event, so 1.1 means a 10% spread. Centroid and rotation are ignored.
                    detectTransformGestures(
                        panZoomLock = false
                    ) { _, pan, zoom, _ ->
                        viewModel.stateHolder.onGesture(
                            pan.toMediaPan(),
                            MediaZoom(zoom)
                        )
                    }
                },
            userScrollEnabled = state.panZoomState.scrollEnabled
        ) { index ->
            ZoomableImage(
                modifier = Modifier.fillMaxSize(),
                scale = state.panZoomState.zoom,
                packedOffset = state.panZoomState.pan.toOffset().packedValue,
                model = previewItems[index].galleryUri,
                onSuccess = { successImage ->
                    // Size of the image as displayed when fitted into the viewport
                    val scaleFactor =
                        ContentScale.Fit.computeScaleFactor(
                            srcSize = successImage.painter.intrinsicSize,
                            dstSize = viewportSize
                        )
                    val width = successImage.painter.intrinsicSize.width * scaleFactor.scaleX
                    val height = successImage.painter.intrinsicSize.height * scaleFactor.scaleY
                    val mediaSize = MediaPreviewImageSize(
                        index = index,
                        size = MediaSize(
                            width = width,
                            height = height
                        )
                    )
                    viewModel.stateHolder.onImageLoaded(mediaSize)
                },
                onError = { errorImage ->
                    viewModel.stateHolder.onImageLoadedFail(
                        errorImage.result.throwable,
                        previewItems[index]
                    )
                }
            )
        }

        // Only THREAD gets an action; every other entry point gets an empty list.
        val actionItems = when (entryPoint) {
            MediaPreviewGalleryEntryPoint.THREAD -> {
                listOf(
                    TopAppBarActionItem(
                        text = "Download",
                        iconResId = R.drawable.ic_cn_download_outline,
                        onClick = {
                            val currentMedia =
                                previewItems[pagerState.currentPage] as? MessageMediaItem.Remote.Renderable
                            if (null != currentMedia) {
                                // The item is read from the page that is current when the click
                                // happens. Items that are not MessageMediaItem.Remote.Renderable
                                // are ignored without feedback.
                                viewModel.stateHolder.onDownloadImageClicked(currentMedia)
                            }
                        }
                    )
                )
            }
            else -> {
                emptyList()
            }
        }

        // The title is the derived page label, and back navigation is left to the caller.
        HideableTopAppBar(
            visible = state.isHeaderDisplayed,
            title = pageLabel,
            onNavIconClick = onBackClick,
            actionItems = actionItems
        )
    }
}

/**
 * Copies x and y unchanged, so the pan stays in the pixel units the gesture detector reports.
 */
private fun Offset.toMediaPan(): MediaPan {
    return MediaPan(
        x = x,
        y = y
    )
}

/**
 * This is the inverse of toMediaPan. Its result is packed into a Long for ZoomableImage's
 * packedOffset.
 */
private fun MediaPan.toOffset(): Offset {
    return Offset(
        x = x,
        y = y
    )
}

/**
 * Converts the measured integer pixel size to floats, so a 1080x1920 IntSize becomes 1080f x
 * 1920f.
 */
private fun IntSize.toMediaSize(): MediaSize {
    return MediaSize(
        width = width.toFloat(),
        height = height.toFloat()
    )
}
