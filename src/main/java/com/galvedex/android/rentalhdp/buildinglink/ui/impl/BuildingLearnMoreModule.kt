/*
 * Exposes a building learn-more state as a module that the framework can place on the page. All of
 * its drawing is handed to BuildingLearnMore.
 */
package com.galvedex.android.rentalhdp.buildinglink.ui.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.rentalhdp.buildinglink.ui.BuildingLearnMoreState

class BuildingLearnMoreModule(
    private val state: BuildingLearnMoreState
) : HdpModuleType {

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onModuleMeasured: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit
    ) {
        // The host's modifier and event handler go straight to BuildingLearnMore, so its user
        // events reach the framework. The expansion behaviour and the size and expansion callbacks
        // are not handed on, so this module never reports its measurements.
        BuildingLearnMore(
            state = state,
            modifier = modifier,
            eventHandler = eventHandler
        )
    }
}
