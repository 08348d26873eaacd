/*
 * Shows a floor plan as a single image in the media stream and turns its clicks and load failures
 * into user events for the caller's event handler. The module keeps no state of its own, so every
 * composition draws from the same image state.
 */
package com.galvedex.android.re.ui.compose.hdp.modules

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpMediaStreamModuleType
import com.galvedex.android.hdp.framework.ui.state.media.MediaImageState
import com.galvedex.android.hdp.mediastream.ui.event.OnFloorPlanImageClicked
import com.galvedex.android.re.ui.compose.hdp.event.OnFloorPlanFailedToLoad
import com.galvedex.android.re.ui.compose.hdp.gallery.MediaImage

/**
 * The floor plan, presented as a simple image.
 */
data class FloorPlanImageModule(
    private val floorPlanImageViewState: MediaImageState

) : HdpMediaStreamModuleType {

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        width: Dp,
        onLayoutChanged: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit
    ) {
        // The image is sized to the width passed in. The failure event carries both the loader's
        // error message and this image's URL, so a handler can tell which floor plan failed to
        // load.
        MediaImage(
            floorPlanImageViewState,
            onImageClick = { eventHandler(OnFloorPlanImageClicked) },
            modelWidth = width,
            onImageFailedToLoad = { errorMessage ->
                eventHandler(OnFloorPlanFailedToLoad(errorMessage, floorPlanImageViewState.photoUrl))
            }
        )
    }
}
