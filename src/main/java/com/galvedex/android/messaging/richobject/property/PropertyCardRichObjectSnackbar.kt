/*
 * Shows property-card snackbars in a popup pinned to the window edge, not to where this composable
 * sits in the layout. Messages come from the caller's SnackbarHostState, and every action button
 * routes to onNavigateSavedHomes.
 */
package com.galvedex.android.messaging.richobject.property

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.snackbar.StyledSnackbar

@Composable
internal fun PropertyCardRichObjectSnackbar(
    modifier: Modifier = Modifier,
    hostState: SnackbarHostState,
    onNavigateSavedHomes: () -> Unit,
) {
    Popup(
        popupPositionProvider = object : PopupPositionProvider {
            // The anchor bounds, layout direction and popup size are all ignored, so the offset
            // depends only on window height and is the same for right-to-left layouts.
            override fun calculatePosition(
                anchorBounds: IntRect,
                windowSize: IntSize,
                layoutDirection: LayoutDirection,
                popupContentSize: IntSize,
            ): IntOffset {
                // Anchor the popup at the bottom-left corner of the window
                return IntOffset(0, windowSize.height)
            }
        },
    ) {
        SnackbarHost(
            hostState = hostState,
            modifier = modifier.padding(Constellation.size.spacing.tighter),
        ) { data ->
            val visuals = data.visuals
            // Snackbars shown on this host with any other visuals type render nothing, so callers
            // must pass PropertyCardRichObjectSnackbarVisuals to showSnackbar.
            if (visuals is PropertyCardRichObjectSnackbarVisuals) {
                // The type, message and action label all come from the custom visuals.
                StyledSnackbar(
                    snackbarType = visuals.type,
                    message = visuals.message,
                    actionLabel = visuals.actionLabel,
                    onAction = { onNavigateSavedHomes() },
                )
            }
        }
    }
}
