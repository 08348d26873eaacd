/*
 * Shows one pager photo, loaded from its URL at original size, inside a zoomable box that forwards
 * zoom changes and scroll requests to the caller. Loading shows nothing. Success enables zooming
 * and reports the photo id. Failure disables zooming, reports the id and shows a sized error
 * placeholder. A null state skips the request and shows that placeholder without an id.
 */
package com.galvedex.android.imx.ui.components

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CustomAccessibilityAction
import coil3.compose.SubcomposeAsyncImage
import coil3.request.ImageRequest
import coil3.size.Size
import com.galvedex.android.imx.PhotoId
import com.galvedex.android.imx.ui.isCompactScreen
import com.galvedex.android.imx.ui.state.MediaState
import com.galvedex.android.imx.viewer.impl.R
import com.galvedex.android.ui.base.extensions.conditional
import com.galvedex.android.zoomable.ZoomState
import com.galvedex.android.zoomable.ZoomableImageState
import com.galvedex.android.zoomable.zoomable

@Composable
internal fun PagerMediaImage(
    modifier: Modifier = Modifier,
    state: MediaState<PhotoId>?,
    values: PaddingValues = PaddingValues(),
    onZoomStateChange: (ZoomState) -> Unit,
    onScrollForward: () -> Unit,
    onScrollBackward: () -> Unit,
    onImageLoaded: (PhotoId) -> Unit,
    onFailedToLoad: (PhotoId) -> Unit,
    contentDescription: String
) {
    // With no state there is no URL to request, so the error placeholder is shown and the function
    // returns before any remembered state or image request is created.
    if (state == null) {
        PhotoMediaError(null)
        return
    }

    val context = LocalContext.current

    // Zooming stays disabled until the image has loaded successfully
    val isZoomableEnabled = remember { mutableStateOf(false) }
    // Remembered so the same zoom state object is passed to the zoomable modifier on every
    // recomposition rather than replaced by a fresh one.
    val zoomableImageState = remember { mutableStateOf(ZoomableImageState()) }

    Box(modifier = modifier) {
        // Size.ORIGINAL makes Coil decode the image at its source resolution instead of the
        // laid-out size; padding is applied inside the full width and the image is centred in the
        // Box.
        SubcomposeAsyncImage(
            model = ImageRequest.Builder(context)
                .data(state.url)
                .size(Size.ORIGINAL)
                .build(),
            contentDescription = null, // set on the zoomable Box instead
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center)
                .padding(values)
                .testTag(state.id.testTag),
            loading = { },

            success = {
                Box(
                    modifier = Modifier
                        .zoomable(
                            zoomableImageState = zoomableImageState.value,
                            isEnabled = isZoomableEnabled.value,
                            onZoomStateChange = onZoomStateChange,
                            onScrollForward = onScrollForward,
                            onScrollBackward = onScrollBackward,
                            contentDescription = contentDescription,
                            customAccessibilityActions = getAccessibilityActions(onScrollBackward, onScrollForward)
                        )
                ) {
                    // FillWidth scales the painter to the box width and lets the height follow the
                    // image's own aspect ratio.
                    Image(
                        painter = it.painter,
                        contentDescription = null,
                        modifier = Modifier.fillMaxWidth(),
                        contentScale = ContentScale.FillWidth
                    )

                    // Keyed on Unit, this runs once when the success content enters composition,
                    // not on each recomposition, so zooming is switched on and the load is
                    // reported once per successful load.
                    LaunchedEffect(Unit) {
                        isZoomableEnabled.value = true
                        onImageLoaded(state.id)
                    }
                }
            },
            error = {
                LaunchedEffect(Unit) {
                    // Clearing the flag keeps gestures off when a failed load follows a success;
                    // the failure is reported once when the error content enters composition.
                    isZoomableEnabled.value = false
                    onFailedToLoad(state.id)
                }
                PhotoMediaError(state.id)
            },
        )
    }
}

// a11y overrides for swipe left / right
@Composable
private fun getAccessibilityActions(
    onScrollBackward: () -> Unit,
    onScrollForward: () -> Unit
): List<CustomAccessibilityAction> {
    // Each action runs its callback and returns true, which tells the accessibility service the
    // action was handled.
    val previousIndexAction = CustomAccessibilityAction(
        label = stringResource(R.string.nimx_ally_photo_pager_swipe_backward_action_label),
        action = {
            onScrollBackward()
            return@CustomAccessibilityAction true
        },
    )

    val nextIndexAction = CustomAccessibilityAction(
        label = stringResource(R.string.nimx_ally_photo_pager_swipe_forward_action_label),
        action = {
            onScrollForward()
            return@CustomAccessibilityAction true
        },
    )

    // The backward action is listed before the forward one.
    return listOf(previousIndexAction, nextIndexAction)
}

@Composable
private fun PhotoMediaError(id: PhotoId?) {
    // Read from the current configuration, so rotating the device recomposes the placeholder with
    // the new orientation.
    val isLandscape =
        LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE

    // Only a non-compact screen in landscape fills the available size. Compact screens in either
    // orientation, and non-compact screens in portrait, keep a 1.36 ratio sized from the height
    // constraint first, e.g. a 500 px height gives a 680 px width.
    MediaError(
        // fixed aspect ratio, except on non-compact screens in landscape where it fills the available size
        modifier = Modifier
            .fillMaxWidth()
            .conditional(isCompactScreen() || !isLandscape, { aspectRatio(1.36f, matchHeightConstraintsFirst = true) }, { fillMaxSize() })
            .testTag(id.mediaErrorTestTag)
    )
}
