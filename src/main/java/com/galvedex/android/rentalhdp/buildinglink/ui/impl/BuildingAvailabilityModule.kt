/*
 * Wraps a building-availability state as a module that the framework can host. When the framework
 * calls GetComposable, the module draws BuildingAvailabilityCard from the state it was built with.
 */
package com.galvedex.android.rentalhdp.buildinglink.ui.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.rentalhdp.buildinglink.ui.BuildingAvailabilityState

class BuildingAvailabilityModule(
    private val state: BuildingAvailabilityState
) : HdpModuleType {

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onModuleMeasured: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit
    ) {
        // The host's event handler is passed through, so user events from the card reach the
        // framework. The caller's modifier sets the card's layout. The expansion, measurement and
        // expansion-report callbacks are not passed on.
        BuildingAvailabilityCard(
            state = state,
            eventHandler = eventHandler,
            modifier = modifier
        )
    }
}
