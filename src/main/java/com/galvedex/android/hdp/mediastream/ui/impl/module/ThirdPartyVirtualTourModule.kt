/*
 * Wraps a third-party virtual tour state as a media stream module. It reports a hairline margin
 * and renders the tour card, turning the explore-button click into an
 * OnThirdPartyVirtualTourClicked event that carries the state's tourUrl. The state is fixed at
 * construction, so every recomposition renders the same tour.
 */
package com.galvedex.android.hdp.mediastream.ui.impl.module

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpMediaStreamModuleType
import com.galvedex.android.hdp.mediastream.ui.ThirdPartyVirtualTourState
import com.galvedex.android.hdp.mediastream.ui.event.OnThirdPartyVirtualTourClicked
import com.galvedex.android.hdp.mediastream.ui.impl.compose.ThirdPartyVirtualTour

/**
 * As a data class, two modules holding equal tour states compare equal.
 */
data class ThirdPartyVirtualTourModule(
    private val tourState: ThirdPartyVirtualTourState
) : HdpMediaStreamModuleType {
    @Composable
    override fun getHdpUiModuleMargin(): Dp {
        // In Compose, Dp.Hairline is zero dp, so this module asks for no margin of its own.
        return Dp.Hairline
    }

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        margin: Dp,
        onLayoutChanged: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit
    ) {
        // Only use the eventHandler
        ThirdPartyVirtualTour(
            onExploreButtonClick = { eventHandler(OnThirdPartyVirtualTourClicked(tourState.tourUrl)) },
            modifier = modifier.defaultTestTag(),
            bottomPadding = margin,
            state = tourState
        )
    }
}
