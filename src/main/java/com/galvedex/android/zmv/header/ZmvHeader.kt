/*
 * Draws the media viewer header as one row below the status bar inset: a back button, a tab row
 * taking the remaining width, and a save button. On each layout pass the row reports its bottom
 * edge in root coordinates, so callers learn how far down the header reaches. Taps go out through
 * ZmvHeaderCallbacks. The header never changes its own selection, which always comes from the
 * state.
 */
package com.galvedex.android.zmv.header

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.res.painterResource

/**
 * The media viewer's header: the back button, one tab per label and the save button. Nothing is
 * drawn while the state is not visible. The header's bottom edge in root coordinates is reported
 * as its height each time it is laid out.
 */
@Composable
fun ZmvHeader(
    state: ZmvHeaderState,
    callbacks: ZmvHeaderCallbacks,
    modifier: Modifier = Modifier,
    onHeightChangedWithReportedSize: (Float) -> Unit,
) {
    // Returns before any layout, so a hidden header also reports no height.
    if (!state.visible) return
    Row(
        modifier = modifier
            .fillMaxWidth()
            .windowInsetsPadding(WindowInsets.statusBars)
            .onGloballyPositioned { onHeightChangedWithReportedSize(it.positionInRoot().y + it.size.height) },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        HeaderButton(state.backButtonConfig, callbacks::onCloseClicked)
        // Clamps the index into the tab range so TabRow always gets a valid one. With 3 tabs an
        // index of 5 becomes 2; with no tabs the upper bound is coerced up to 0.
        TabRow(
            selectedTabIndex = state.selectedTabIndex.coerceIn(0, (state.tabs.size - 1).coerceAtLeast(0)),
            modifier = Modifier.weight(1f),
            containerColor = Color.Transparent,
        ) {
            // Selection compares against the raw index, not the clamped one, and tapping the tab
            // that is already selected sends nothing.
            state.tabs.forEachIndexed { index, label ->
                Tab(
                    selected = index == state.selectedTabIndex,
                    onClick = { if (index != state.selectedTabIndex) callbacks.onTabSelected(index) },
                    text = { Text(label) },
                )
            }
        }
        HeaderButton(state.saveButtonConfig, callbacks::onFavoriteClicked)
    }
}

/**
 * Shared by the back and save buttons; the icon is a drawable resource, tinted and described for
 * screen readers from the config.
 */
@Composable
private fun HeaderButton(config: ButtonConfig, onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        Icon(painterResource(config.iconRes), contentDescription = config.contentDescription, tint = config.tint)
    }
}
