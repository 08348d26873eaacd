/*
 * Renders the affordability hub module by switching on a state result captured once at
 * construction. Only a successful result reaches the AffordabilityHub composable, which gets the
 * unwrapped uiState and the caller's event handler. A loading result goes to a private composable,
 * and an error result emits nothing.
 */
package com.galvedex.android.hdp.affordability.ui.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.affordability.ui.AffordabilityState
import com.galvedex.android.hdp.affordability.ui.BuyAbilityHubModuleType
import com.galvedex.android.hdp.affordability.ui.impl.compose.AffordabilityHub
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult

class BuyAbilityHubModule(private val stateResult: HdpUiStateResult<AffordabilityState>) :
    BuyAbilityHubModuleType {

    override val triggerObject: String = "hubmodule_monthly_cost"

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onModuleAction: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit,
    ) {
        // The result is a constructor value, so showing a different state needs a new module
        // instance, not a recomposition of this one.
        when (stateResult) {
            is HdpUiStateResult.Loading -> {
                // TODO: Implement loading state
                BuyAbilityHubLoading()
            }

            is HdpUiStateResult.Success -> {
                // uiState is reachable here because this branch smart-casts stateResult to
                // Success.
                AffordabilityHub(
                    stateResult.uiState,
                    eventHandler
                )
            }

            is HdpUiStateResult.Error -> {
                // Nothing is shown on error
            }
        }
    }

    @Composable
    private fun BuyAbilityHubLoading() {
        // TODO: Show shimmer state for hub
    }
}
