/*
 * Presents the rental listing attribution state as an HDP module by rendering
 * FrhdpHubAndSpokeListingAttribution with that state.
 */
package com.galvedex.android.rentalhdp.listingattribution.ui.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.rentalhdp.listingattribution.ui.RentalListingAttributionState

class FrhdpHubAndSpokeListingAttributionModule(private val state: RentalListingAttributionState) : HdpModuleType {

    /**
     * Only the event handler and modifier are passed on. The expansion state, the map scroll
     * callback and onModuleExpanded are unused, so this module neither reacts to sheet expansion
     * nor reports its own.
     */
    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onClickScrollToMapCallback: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit
    ) {
        FrhdpHubAndSpokeListingAttribution(
            state = state,
            eventHandler = eventHandler,
            modifier = modifier
        )
    }
}
