/*
 * Wraps a media image state as a media stream module. It shows the tour's preview image, and a tap
 * sends an OnVirtualTourClicked event carrying that image's photoUrl through the supplied handler.
 */
package com.galvedex.android.hdp.mediastream.ui.impl.module

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpMediaStreamModuleType
import com.galvedex.android.hdp.framework.ui.state.media.MediaImageState
import com.galvedex.android.hdp.mediastream.ui.event.OnVirtualTourClicked
import com.galvedex.android.re.ui.compose.hdp.gallery.MediaImage

data class VirtualTourModule(
    private val tourImageState: MediaImageState
) : HdpMediaStreamModuleType {
    /**
     * expansionState, onLayoutChanged and onModuleExpanded are taken to satisfy the interface but
     * are not read here.
     */
    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        margin: Dp,
        onLayoutChanged: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit
    ) {
        // The caller's modifier comes first with the test tag chained after it, and margin is
        // passed through as containerHeight.
        MediaImage(
            state = tourImageState,
            onMediaImageClick = { eventHandler(OnVirtualTourClicked(tourImageState.photoUrl)) },
            modifier = modifier.then(Modifier.defaultTestTag()),
            containerHeight = margin
        )
    }
}
