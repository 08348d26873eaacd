/*
 * Wraps a fixed BuildingExpirationBannerState as an HdpModuleType, so the module host renders it
 * by calling GetComposable, which passes the state and modifier to BuildingExpirationBanner.
 */
package com.galvedex.android.hdp.rentals.ui.bdp.expirationbanner

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

public class BuildingExpirationBannerModule(
    private val state: BuildingExpirationBannerState
) : HdpModuleType {

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onPositionChanged: ((Int, Int) -> Unit)?,
        onModuleExpanded: (topOffset: Int) -> Unit
    ) {
        // The expansion state, event handler and position and expansion callbacks are not
        // forwarded, so the host gets nothing back from this banner.
        BuildingExpirationBanner(
            state = state,
            modifier = modifier
        )
    }
}
