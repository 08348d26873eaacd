/*
 * Shows one floor plan image as a media stream module. When the stream asks for its composable, it
 * draws the image at the given height and sends taps and load failures to the supplied event
 * handler as user events.
 */
package com.galvedex.android.paidbuilderhdp.ui.impl.module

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

data class PaidBuilderFloorPlanImageModule(
    private val floorPlanImageViewState: MediaImageState,
) : HdpMediaStreamModuleType {

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        size: Dp,
        resizeProvider: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit,
    ) {
        // Only the image state, the event handler and size are used here. A load error is reported
        // with the error value and the state's photo URL, so the handler knows which image failed.
        MediaImage(
            floorPlanImageViewState,
            { eventHandler(OnFloorPlanImageClicked) },
            containerHeight = size,
            onError = {
            eventHandler.invoke(OnFloorPlanFailedToLoad(it,floorPlanImageViewState.photoUrl))
        })
    }

}
