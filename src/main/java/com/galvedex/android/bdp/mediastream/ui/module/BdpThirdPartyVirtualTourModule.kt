/*
 * Shows a building's third-party virtual tour as one media-stream module and hands the drawing to
 * the injected ThirdPartyVirtualTourContentProvider. When the provider reports a click, the module
 * sends an OnBuildingVirtualTourClicked event with its index, the tour URL and the current deep
 * link, tagged as a third-party tour tile.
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
import com.galvedex.android.hdp.mediastream.ui.ThirdPartyVirtualTourContentProvider
import com.galvedex.android.re.ui.compose.hdp.utils.getDeeplinkUri

/**
 * index places this tour in the click event, and tourUrl is passed on unchanged as the event's
 * url.
 */
data class BdpThirdPartyVirtualTourModule(
    private val tourUrl: String,
    private val index: Int,
    private val thirdPartyVirtualTourContentProvider: ThirdPartyVirtualTourContentProvider
) : HdpMediaStreamModuleType {
    @Composable
    override fun getHdpUiModuleMargin(): Dp = Dp.Hairline

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        margin: Dp,
        onScrolled: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit
    ) {
        // Read once per composition, and every click reported from this render sends this same
        // value.
        val deeplinkUri = getDeeplinkUri()
        thirdPartyVirtualTourContentProvider.RenderTour(modifier) {
            eventHandler(
                OnBuildingVirtualTourClicked(
                    index = index,
                    tourType = BuildingVirtualTourType.THIRD_PARTY_VIRTUAL_TOUR_TILE.name,
                    url = tourUrl,
                    referralUrl = deeplinkUri
                )
            )
        }
    }
}
