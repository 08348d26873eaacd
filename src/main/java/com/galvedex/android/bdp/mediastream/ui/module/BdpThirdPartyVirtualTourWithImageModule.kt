/*
 * Shows a building virtual tour as a single image in the media stream, drawn by MediaImage from
 * the given MediaImageState. A tap sends an OnBuildingVirtualTourClicked event with this module's
 * index, the tour URL and the current deep link, tagged as a third-party 3D tour image rather than
 * a tile.
 */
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
 * Unlike the tile module, this one needs no content provider and does not override the module
 * margin.
 */
data class BdpThirdPartyVirtualTourWithImageModule(
    private val mediaImageState: MediaImageState,
    private val tourUrl: String,
    private val label: String,
    private val index: Int
) : HdpMediaStreamModuleType {
    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        margin: Dp,
        onScrolled: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit
    ) {
        val deeplinkUri = getDeeplinkUri()
        // The lambda in the second argument runs on each tap and sends the deep link read above.
        MediaImage(mediaImageState, {
            eventHandler(
                OnBuildingVirtualTourClicked(
                    index = index,
                    tourType = BuildingVirtualTourType.THIRD_PARTY_3D_TOUR_IMAGE.name,
                    url = tourUrl,
                    referralUrl = deeplinkUri
                )
            )
        }, modifier = modifier)
    }
}
