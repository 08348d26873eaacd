package com.galvedex.android.bdp.mediastream.ui.module

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.galvedex.android.bdp.events.BuildingVirtualTourType
import com.galvedex.android.bdp.events.OnBuildingVirtualTourClicked
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpMediaStreamModuleType
import com.galvedex.android.hdp.framework.ui.state.media.MediaImageState
import com.galvedex.android.re.ui.compose.hdp.gallery.MediaImage
import com.galvedex.android.re.ui.compose.hdp.utils.getDeeplinkUri

/**
 * HdpUiModule to show zillow virtual tour. Clicking on the image will trigger a DP event that will
 * be handled to open the URL.
 */
data class BdpZillowVirtualTourModule(
    private val mediaImageState: MediaImageState,
    private val tourUrl: String,
    private val index: Int,
    private val totalCount: Int
) : HdpMediaStreamModuleType {
    /**
     * Hairline is zero width, so no margin is added around this module.
     */
    @Composable
    override fun getHdpUiModuleMargin(): Dp = Dp.Hairline

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        moduleMargin: Dp,
        onPositionChanged: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit
    ) {
        // Called during composition, not inside the click lambda, so every click sends the value
        // captured at this composition.
        val deeplinkUri = getDeeplinkUri()

        MediaImage(state = mediaImageState, onMediaImageClick = {
            // The event carries index so the handler knows which item of the media stream was
            // tapped.
            eventHandler.invoke(
                OnBuildingVirtualTourClicked(
                    index = index,
                    tourType = BuildingVirtualTourType.ZILLOW_3D_TOUR_WEBVIEW.name,
                    url = tourUrl,
                    referralUrl = deeplinkUri
                )
            )
        }, modifier = modifier)
    }
}
