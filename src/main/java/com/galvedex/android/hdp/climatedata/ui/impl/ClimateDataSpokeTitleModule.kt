/*
 * Renders the climate data hub heading with its tooltip as a module, but only when the hub state
 * is the full variant; for any other variant it composes nothing.
 */
package com.galvedex.android.hdp.climatedata.ui.impl

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.climatedata.ui.impl.compose.ClimateDataSpokeTileSubsectionWithTooltip
import com.galvedex.android.hdp.climatedata.ui.state.ClimateDataHubState
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

data class ClimateDataSpokeTitleModule(val state: ClimateDataHubState) : HdpModuleType {
    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onIndexEvent: ((subModuleIndex: Int, filteredIndex: Int) -> Unit)?,
        onModuleExpanded: (propertyIndex: Int) -> Unit,
    ) {
        // The smart cast makes tooltipState reachable inside this branch; other
        // ClimateDataHubState variants skip the heading entirely and take up no space.
        if (state is ClimateDataHubState.ClimateDataHubStateFull) {
            // The title is resolved through stringResource during composition, so it follows the
            // current configuration, and bottom spacing is added after the caller's modifier.
            ClimateDataSpokeTileSubsectionWithTooltip(
                stringResource(id = R.string.climate_data_hub_title),
                null,
                state.tooltipState,
                modifier.padding(bottom = Constellation.size.spacing.default),
                eventHandler,
                true,
            )
        }
    }
}
