/*
 * Shows a satellite-view image as a media stream module and reports taps to the host through the
 * supplied event handler. The module keeps only the image state it was built with. GetComposable
 * hands that state to MediaImage and turns each click into an OnSatelliteViewClicked event.
 */
package com.galvedex.android.hdp.mediastream.ui.impl.module

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpMediaStreamModuleType
import com.galvedex.android.hdp.framework.ui.state.media.MediaImageState
import com.galvedex.android.hdp.mediastream.ui.event.OnSatelliteViewClicked
import com.galvedex.android.re.ui.compose.hdp.gallery.MediaImage

/**
 * As a data class, two modules built from equal image states compare equal.
 */
public data class SatelliteViewModule(private val satelliteViewImageState: MediaImageState) : HdpMediaStreamModuleType {
    /**
     * The margin argument is used as the image's container height, not as outer spacing.
     */
    @Composable
    public override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        margin: Dp,
        onDimensionsChanged: ((width: Int, height: Int) -> Unit)?,
        onModuleExpanded: (index: Int) -> Unit,
    ) {
        // Only modifier and margin are passed on; the other callbacks go unused, and every tap
        // sends the same event.
        MediaImage(
            state = satelliteViewImageState,
            onMediaImageClick = { eventHandler(OnSatelliteViewClicked) },
            modifier = modifier,
            containerHeight = margin,
        )
    }
}
