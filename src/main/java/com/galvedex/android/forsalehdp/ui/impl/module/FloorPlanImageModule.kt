/*
 * Shows a floor plan image in the media stream and reports clicks and load failures back as user
 * events. FloorPlanImageModule holds a MediaImageState. GetComposable passes that state to
 * MediaImage and turns MediaImage's callbacks into OnFloorPlanImageClicked or
 * OnFloorPlanFailedToLoad events sent to eventHandler.
 */
package com.galvedex.android.forsalehdp.ui.impl.module

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.galvedex.android.re.ui.compose.hdp.event.OnFloorPlanFailedToLoad
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpMediaStreamModuleType
import com.galvedex.android.hdp.framework.ui.state.media.MediaImageState
import com.galvedex.android.hdp.mediastream.ui.event.OnFloorPlanImageClicked
import com.galvedex.android.re.ui.compose.hdp.gallery.MediaImage

/**
 * As a data class, two modules holding equal MediaImageState values are equal.
 */
internal data class FloorPlanImageModule(
    private val floorPlanImageViewState: MediaImageState
) : HdpMediaStreamModuleType {

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        margin: Dp,
        onLayoutChanged: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit
    ) {
        val floorPlanImageState = floorPlanImageViewState

        // The margin parameter is passed to MediaImage as containerHeight.
        MediaImage(
            state = floorPlanImageState,
            onMediaImageClick = { eventHandler(OnFloorPlanImageClicked) },
            containerHeight = margin,
            onError = { exception ->
                eventHandler(OnFloorPlanFailedToLoad(
                    exception,
                    floorPlanImageViewState.photoUrl
                ))
            }
        )
    }
}
