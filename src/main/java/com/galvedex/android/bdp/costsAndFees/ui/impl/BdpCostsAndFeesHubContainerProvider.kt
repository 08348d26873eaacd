/*
 * Wraps one costs and fees state result as a hub container. When composed, it passes a loaded
 * state, together with the modifier, event handler and expansion link type, to
 * BdpCostsAndFeesHubContainer. As a data class, two providers holding equal state results compare
 * equal.
 */
package com.galvedex.android.bdp.costsAndFees.ui.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.bdp.costsAndFees.ui.impl.compose.BdpCostsAndFeesHubContainer
import com.galvedex.android.bdp.costsAndFees.ui.state.BdpCostsAndFeesState
import com.galvedex.android.hdp.framework.ui.HdpHubContainerExpansionLinkType
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpHubContainerProvider
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult

/**
 * Draws the costs and fees hub once its state has loaded; loading and error draw nothing.
 */
internal data class BdpCostsAndFeesHubContainerProvider(
    private val stateResult: HdpUiStateResult<BdpCostsAndFeesState>,
) : HdpHubContainerProvider {
    /**
     * dataChipModifier, header and content are not used; the hub container draws from the state
     * alone.
     */
    @Composable
    override fun GetComposable(
        modifier: Modifier,
        dataChipModifier: Modifier,
        type: HdpHubContainerExpansionLinkType?,
        eventHandler: (HdpUserEvent) -> Unit,
        header: (@Composable () -> Unit)?,
        content: @Composable () -> Unit,
    ) {
        when (val state = stateResult) {
            is HdpUiStateResult.Success -> BdpCostsAndFeesHubContainer(
                state = state.uiState,
                modifier = modifier,
                eventHandler = eventHandler,
                type = type,
            )
            is HdpUiStateResult.Loading, is HdpUiStateResult.Error -> Unit
        }
    }
}
