/*
 * Renders the open-house hub for a bottom-sheet module from a state result fixed at construction.
 * The composable branches on that result and passes clicks from the hub straight to the caller's
 * event handler.
 */
package com.galvedex.android.hdp.openhouse.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.hdp.openhouse.OpenHouseHubModuleType
import com.galvedex.android.hdp.openhouse.OpenHouseState

/**
 * The implementor of [OpenHouseHubModuleType]
 */
public class OpenHouseHubModule(private val stateResult: HdpUiStateResult<OpenHouseState>) :
    OpenHouseHubModuleType {

    /**
     * A constant identifier that this module reports through its interface. It is the same for
     * every instance.
     */
    override val triggerObject: String = "hubmodule_open_houses"

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onTrackModuleViewable: ((moduleItemsViewed: Int, triggerObject: Int) -> Unit)?,
        onModuleExpanded: (trackingTriggerObject: Int) -> Unit
    ) {
        // Loading and Error emit no UI, so the module takes up no space until the state succeeds.
        when (stateResult) {
            is HdpUiStateResult.Loading -> {
                // No-op
            }

            is HdpUiStateResult.Error -> {
                // No-op
            }

            is HdpUiStateResult.Success -> {
                // Add-to-calendar clicks from the hub go to eventHandler unchanged, and an event
                // handler such as the add-to-calendar one picks them up.
                OpenHouseHub(
                    state = stateResult.uiState,
                    modifier = modifier,
                    onAddToCalendarClick = eventHandler
                )
            }
        }
    }
}
