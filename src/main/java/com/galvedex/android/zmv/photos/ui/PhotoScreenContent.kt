/*
 * Lays out the photo viewer screen as a full-size box with a neutral background, holding a photo
 * pager and an animated overlay of photo info on top of it. The orientation is kept in remembered
 * state that an effect refreshes from the configuration. That orientation and the window-size
 * checks decide the pager width, the pager top padding and which navigation-bar insets the overlay
 * avoids. Callbacks are passed straight through to the pager and to PhotoInfo.
 */
package com.galvedex.android.zmv.photos.ui

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.coerceAtLeast
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.ui.base.extensions.conditional
import com.galvedex.android.imx.PhotoId
import com.galvedex.android.imx.PhotoReference
import com.galvedex.android.zmv.photos.ui.state.PhotoContentState
import com.galvedex.android.zmv.ui.ZmvAnimatedVisibility
import com.galvedex.android.zmv.ui.isCompactHeight
import com.galvedex.android.zmv.ui.isCompactSizedScreen
import com.galvedex.android.zmv.ui.isCompactWidth
import com.galvedex.android.zoomable.ZoomState

@Composable
internal fun PhotoScreenContent(
    modifier: Modifier = Modifier,
    state: PhotoContentState,
    hideNonPhotoComponents: Boolean,
    roomLabel: String?,
    contentPadding: PaddingValues,
    showNonPhotoComponents: Boolean,
    onPhotographerAttributionExpanded: (Boolean) -> Unit,
    onPhotographerAttributionClicked: (String) -> Unit,
    onPhotographerAttributionImageFailedToLoad: (String) -> Unit,
    onPhotographerAttributionViewed: () -> Unit,
    onHighResToggleClicked: () -> Unit,
    onSwipePhoto: (PhotoReference) -> Unit,
    onImageFailedToLoad: (PhotoId) -> Unit,
    onPhotoZoomStateChanged: (ZoomState) -> Unit
) {
    // Photo count handed to PhotoInfo together with currentIndex, so the overlay can relate the
    // current position to the total.
    val size = state.photos.size
    val isCompactWidth = isCompactWidth()
    // Starts as portrait, so the first composition counts as portrait until the effect below has
    // written the real orientation.
    val orientation = remember { mutableIntStateOf(Configuration.ORIENTATION_PORTRAIT) }
    val configuration = LocalConfiguration.current
    // Keyed on the configuration object, so a new configuration restarts the collection; each
    // emitted orientation is written into the remembered state, which triggers recomposition.
    LaunchedEffect(configuration) {
        snapshotFlow {
            configuration.orientation
        }.collect {
            orientation.intValue = it
        }
    }
    // Only used to decide whether the overlay gets the bottom navigation-bar inset.
    val isLandscape = orientation.intValue == Configuration.ORIENTATION_LANDSCAPE
    // On non-compact widths the default spacing is subtracted from the top padding, never going below zero
    val pagerTopPadding = if (isCompactWidth) {
        // On compact widths the top of contentPadding is ignored entirely for the pager; otherwise
        // a 24dp top with 16dp default spacing gives 8dp, and an 8dp top clamps to 0dp.
        0.dp
    } else {
        (contentPadding.calculateTopPadding() - Constellation.size.spacing.default).coerceAtLeast(
            0.dp
        )
    }
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(Constellation.color.bg.neutral)
            .testTag("IMX_PHOTO_SCREEN_BOX")
    ) {
        // The photo fills the full width unless the width is not compact and the height is compact
        val photoWidth = when {
            isCompactWidth -> 1.0f
            // For example, a wide but short window falls through to else, so the pager takes 65%
            // of the width.
            !isCompactHeight() -> 1.0f
            else -> 0.65f
        }
        // The pager gets only half of the bottom content padding, so 48dp becomes 24dp. Image load
        // successes are ignored here, and failures are forwarded only when the pager supplies a
        // non-null id.
        PhotoScreenPager(
            modifier = Modifier.fillMaxWidth(photoWidth),
            padding = PaddingValues(
                top = pagerTopPadding,
                bottom = contentPadding.calculateBottomPadding() / 2
            ),
            state = state,
            contentLabel = roomLabel,
            onZoomStateChange = onPhotoZoomStateChanged,
            onIndexChanged = onSwipePhoto,
            onImageLoaded = { },
            onImageFailedToLoad = { id -> id?.let(onImageFailedToLoad) }
        )
        val photographerAttributionState = state.photographerAttributionState
        // The overlay is shown only when showNonPhotoComponents is true and hideNonPhotoComponents
        // is false; either flag alone can hide it.
        ZmvAnimatedVisibility(
            showNonPhotoComponents && !hideNonPhotoComponents,
            modifier = Modifier.fillMaxSize(),
            label = "PhotoScreenContent showNonPhotoComponents alpha"
        ) {
            Box(
                modifier = Modifier
                    .conditional(!isCompactSizedScreen() || isLandscape) {
                        // The bottom navigation-bar inset is added only on non-compact screens or
                        // in landscape, while the start inset below is always applied.
                        windowInsetsPadding(
                            WindowInsets.navigationBars.only(WindowInsetsSides.Bottom)
                        )
                    }
                    .windowInsetsPadding(WindowInsets.navigationBars.only(WindowInsetsSides.Start))
            ) {
                // Read inside the overlay, so it is only read while the overlay content is
                // composed.
                val photoSource = state.photoSource
                PhotoInfo(
                    isCompactWidth,
                    contentPadding,
                    size,
                    state.currentIndex,
                    state.showHighResToggle,
                    photoSource,
                    photographerAttributionState,
                    onPhotographerAttributionExpanded,
                    onPhotographerAttributionClicked,
                    onPhotographerAttributionImageFailedToLoad,
                    onPhotographerAttributionViewed,
                    onHighResToggleClicked
                )
            }
        }
    }
}
