/*
 * Chooses what the market value hub module draws from a state result fixed at construction. A
 * success draws the hub content with its UI state, loading draws an empty placeholder and an error
 * draws nothing. Only the modifier is passed on; the expansion state, event handler and callbacks
 * go unused.
 */
package com.galvedex.android.hdp.marketvalue.ui.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.hdp.marketvalue.ui.MarketValueHubModuleType
import com.galvedex.android.hdp.marketvalue.ui.MarketValueHubState
import com.galvedex.android.hdp.marketvalue.ui.impl.compose.MarketValueHub

internal class MarketValueHubModule(
    private val stateResult: HdpUiStateResult<MarketValueHubState>
) : MarketValueHubModuleType {
    override val triggerObject = "hubmodule_market_value"

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onValueChange: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit,
    ) {
        // Kotlin smart-casts stateResult to Success in that branch, so uiState can be read there;
        // this works because the property is a private val.
        when (stateResult) {
            is HdpUiStateResult.Error -> {
                // Nothing is shown when the state could not be loaded
            }
            is HdpUiStateResult.Loading -> MarketValueHubLoading()
            is HdpUiStateResult.Success -> MarketValueHub(
                state = stateResult.uiState,
                modifier = modifier,
            )
        }
    }

    @Composable
    private fun MarketValueHubLoading() {
        // Nothing is shown while loading
    }
}
