/*
 * Draws the selected gallery tab inside a Scaffold by calling that tab's own Content with the
 * shared layout state, the content height and the callbacks, and draws nothing when there are no
 * tabs.
 */
package com.galvedex.android.hdp.media.gallery.impl.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.media.gallery.state.HdpMediaFullScreenGalleryState

@Composable
fun HdpMediaGalleryTabContent(
    hdpMediaFullScreenGalleryState: HdpMediaFullScreenGalleryState,
    contentHeight: Dp,
    onAppBarTitle: (String) -> Unit,
    onUpdateControlsVisibility: (Boolean) -> Unit,
    eventHandler: (HdpUserEvent) -> Unit
) {
    // Returning before the Scaffold means an empty tab list leaves no surface at all, and
    // tabState[selectedTabIndex] is never read from an empty list.
    if (hdpMediaFullScreenGalleryState.tabState.isEmpty()) return

    Scaffold { paddingValues ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .consumeWindowInsets(paddingValues),
            contentAlignment = Alignment.TopStart
        ) {
            // Keyed on the selected tab so each tab keeps its own composition state
            key(hdpMediaFullScreenGalleryState.galleryLayoutState.selectedTabIndex) {
                with(hdpMediaFullScreenGalleryState.galleryLayoutState) {
                    // selectedTabIndex must be within tabState's bounds; for example, with three
                    // tabs only indexes 0 to 2 are valid.
                    hdpMediaFullScreenGalleryState.tabState[selectedTabIndex].Content(
                        this,
                        contentHeight,
                        onAppBarTitle,
                        { onUpdateControlsVisibility(it) },
                        eventHandler
                    )
                }
            }
        }
    }
}
