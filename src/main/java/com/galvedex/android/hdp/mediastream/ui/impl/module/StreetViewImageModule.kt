/*
 * Shows a street view image as one module of the media stream. The composable takes the image
 * state and the optional aspect ratio from the injected StreetViewImageState. It builds a
 * full-width modifier tagged for tests and passes it, with that state, to MediaImage. A tap on the
 * image is reported through the event handler as OnStreetView.
 */
package com.galvedex.android.hdp.mediastream.ui.impl.module

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpMediaStreamModuleType
import com.galvedex.android.hdp.mediastream.ui.StreetViewImageState
import com.galvedex.android.hdp.mediastream.ui.event.OnStreetView
import com.galvedex.android.re.ui.compose.hdp.gallery.MediaImage
import com.galvedex.android.re.ui.compose.hdp.utils.aspectRatioIfNotNull
import dev.drewhamilton.poko.Poko

/**
 * Displays the street view image.
 *
 * @param streetViewImageState State of the street view image.
 */
@Poko
public class StreetViewImageModule(
    private val streetViewImageState: StreetViewImageState
) : HdpMediaStreamModuleType {
    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        margin: Dp,
        onPositionChanged: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit
    ) {
        val mediaImageState = streetViewImageState.mediaImageState

        // The aspect ratio is chained onto the caller's modifier before fillMaxWidth. The fixed
        // test tag lets UI tests find this image.
        val streetViewModifier = modifier
            .aspectRatioIfNotNull(streetViewImageState.streetViewAspectRatio)
            .fillMaxWidth()
            .testTag("TEST_TAG_STREET_VIEW")

        // The margin argument is passed to MediaImage as its container height. Every click sends
        // the same OnStreetView event, whatever the image state is.
        MediaImage(
            state = mediaImageState,
            onMediaImageClick = { eventHandler(OnStreetView) },
            modifier = streetViewModifier,
            containerHeight = margin
        )
    }
}
