/*
 * Shows the Facts and Features spoke only once its state has loaded. GetComposable branches on the
 * nullable HdpUiStateResult given at construction and passes the successful uiState, the modifier
 * and the event handler to FactsAndFeaturesSpoke.
 */
package com.galvedex.android.hdp.factsandfeatures.ui.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galvedex.android.hdp.factsandfeatures.ui.FactsAndFeaturesSpokeModuleType
import com.galvedex.android.hdp.factsandfeatures.ui.FactsAndFeaturesState
import com.galvedex.android.hdp.factsandfeatures.ui.impl.compose.FactsAndFeaturesSpoke
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult

/**
 * The module for the Facts and Features spoke
 */
class FactsAndFeaturesSpokeModule(
    private val state: HdpUiStateResult<FactsAndFeaturesState>?,
) : FactsAndFeaturesSpokeModuleType {
    /**
     * Of the callbacks, only eventHandler reaches the spoke, so user events from it flow back
     * through the caller.
     */
    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onAction: ((actionId: Int, interactionTimestamp: Int) -> Unit)?,
        onModuleExpanded: (interactionTimestamp: Int) -> Unit
    ) {
        // The state is fixed at construction, so a change such as Loading to Success shows the
        // spoke only through a new module built with the new result.
        when (state) {
            is HdpUiStateResult.Error, is HdpUiStateResult.Loading, null -> {
                // Nothing is shown until the state has loaded successfully
            }

            is HdpUiStateResult.Success -> {
                // Only the unwrapped uiState is passed on, so the spoke never sees the Success
                // wrapper.
                FactsAndFeaturesSpoke(
                    state = state.uiState,
                    modifier = modifier,
                    eventHandler = eventHandler
                )
            }
        }
    }
}
