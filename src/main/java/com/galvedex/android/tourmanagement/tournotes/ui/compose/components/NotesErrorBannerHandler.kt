/*
 * Shows a critical banner saying notes could not be saved, driven by a nullable event state flow.
 * The handler collects the flow and draws nothing while the value is null. Otherwise it opens a
 * popup whose position provider places the banner at the bottom left, and it passes the event's
 * consume member to the banner as its dismiss action.
 */
package com.galvedex.android.tourmanagement.tournotes.ui.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider

import com.galvedex.android.constellation.lib.compose.m3.banner.Banner
import com.galvedex.android.constellation.lib.compose.m3.banner.BannerType
import com.galvedex.android.illuminate.eventhandler.ZgIlluminateEventState
import com.galvedex.android.tourmanagement.tournotes.impl.R

import kotlinx.coroutines.flow.StateFlow

@Composable
internal fun NotesErrorBannerHandler(
    state: StateFlow<ZgIlluminateEventState<Unit>?>,
) {
    // Recomposes on each emission; a null value means no pending error, so the early return
    // removes the popup.
    val showBannerEvent = state.collectAsState().value
    if (showBannerEvent == null) return

    // Pins the banner to the left edge at the bottom of the window.
    Popup(popupPositionProvider = object : PopupPositionProvider {
        // Ignores the anchor and content size: for a window 2000 pixels tall the offset is always
        // (0, 2000).
        override fun calculatePosition(
            anchorBounds: IntRect,
            windowSize: IntSize,
            layoutDirection: LayoutDirection,
            popupContentSize: IntSize
        ): IntOffset = IntOffset(0, windowSize.height)
    }) { NotesErrorBanner(showBannerEvent.consume) }
}

@Composable
private fun NotesErrorBanner(
    onDismiss: () -> Unit,
) {
    Banner(
        message =  stringResource(R.string.tour_notes_unable_to_save_notes),
        bannerType = BannerType.Critical,
        actionLabel = stringResource(R.string.tour_notes_save_error_banner_dismiss),
        primaryAction = onDismiss,
    )
}
