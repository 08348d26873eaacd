/*
 * Turns the load result for a NeighborhoodHubState into the hub module's UI. GetComposable
 * branches on the HdpUiStateResult given at construction. Only Success draws NeighborhoodHub, with
 * the unwrapped state, the caller's event handler and an added bottom gap. Loading goes to an
 * empty composable and Error draws nothing, so the module takes no space until data arrives.
 */
package com.galvedex.android.hdp.neighborhood.ui.impl

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.hdp.neighborhood.ui.NeighborhoodHubModuleType
import com.galvedex.android.hdp.neighborhood.ui.NeighborhoodHubState

public class NeighborhoodHubModule(
    private val stateResult: HdpUiStateResult<NeighborhoodHubState>,
) : NeighborhoodHubModuleType {
    override val triggerObject: String = "hubmodule_neighborhood"

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onItemSelected: ((index: Int, primaryContactId: Int) -> Unit)?,
        onModuleExpanded: (index: Int) -> Unit
    ) {
        // stateResult is a constructor val, so a move from Loading to Success appears only when
        // the host builds a new NeighborhoodHubModule with the new result.
        when (stateResult) {
            is HdpUiStateResult.Loading -> {
                NeighborhoodHubLoading()
            }
            is HdpUiStateResult.Success -> {
                val state = stateResult.uiState
                // The bottom padding is chained after the caller's modifier, so it adds spacing on
                // top of anything the caller already set.
                NeighborhoodHub(
                    state = state,
                    eventHandler = eventHandler,
                    modifier = modifier.padding(
                        bottom = Constellation.size.spacing.tighter
                    )
                )
            }
            is HdpUiStateResult.Error -> {
                // do nothing
            }
        }
    }

    @Composable
    private fun NeighborhoodHubLoading() {
        // Renders nothing while loading
    }
}
