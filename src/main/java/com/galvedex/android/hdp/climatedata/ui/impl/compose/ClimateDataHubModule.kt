/*
 * Picks which climate hub composable to show from a state result: a loading view while loading,
 * and an empty placeholder on error or when a full state has no risk entries. Otherwise a full
 * state shows the hub and a suppressed state shows the suppressed view. Only the event handler and
 * modifier are passed on.
 */
package com.galvedex.android.hdp.climatedata.ui.impl.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.climatedata.ui.state.ClimateDataHubState
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult

class ClimateDataHubModule(private val stateResult: HdpUiStateResult<ClimateDataHubState>) : HdpModuleType {

    /**
     * A constant, so every instance reports the same value whatever its state.
     */
    override val triggerObject: String = "climate_hub_module"

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onItemClick: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit
    ) {
        when (stateResult) {
            is HdpUiStateResult.Loading -> ClimateDataHubLoading(modifier = modifier)
            is HdpUiStateResult.Error -> ClimateDataHubEmptyPlaceholder(modifier = modifier)
            is HdpUiStateResult.Success -> when (val uiState = stateResult.uiState) {
                is ClimateDataHubState.ClimateDataHubStateFull -> {
                    // A full state with an empty risk list is handled like an error, so the hub is
                    // never drawn with zero entries.
                    if (uiState.riskStates.isEmpty()) {
                        ClimateDataHubEmptyPlaceholder(modifier = modifier)
                    } else {
                        ClimateDataHub(
                            state = uiState,
                            eventHandler = eventHandler,
                            modifier = modifier.padding(bottom = Constellation.size.spacing.tightest)
                        )
                    }
                }
                is ClimateDataHubState.ClimateDataHubStateSuppressed -> {
                    // Unlike every other branch, the suppressed view gets neither the caller's
                    // modifier nor any padding.
                    ClimateDataHubSuppressed(state = uiState, eventHandler = eventHandler)
                }
            }
        }
    }
}
