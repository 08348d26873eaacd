package com.galvedex.android.hdp.mlsattribution.ui.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.hdp.mlsattribution.ui.MlsAttributionHubModuleType
import com.galvedex.android.hdp.mlsattribution.ui.MlsAttributionHubState
import com.galvedex.android.hdp.mlsattribution.ui.impl.compose.MlsAttribution

/**
 * Implementation of MlsAttributionHubModuleType
 *
 * Use this default implementation to create a module to show MLS attribution.
 *
 * @property stateResult The state of the hub module to be displayed.
 */
public class MlsAttributionHubModule(private val stateResult: HdpUiStateResult<MlsAttributionHubState>) :
    MlsAttributionHubModuleType {

    /**
     * This fixed value is what every reader of triggerObject gets for this module, so changing it
     * changes the identifier they all see.
     */
    override val triggerObject: String = "hubmodule_mls_disclaimer"

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onPositionChanged: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit
    ) {
        // Only Success emits UI, and it passes the caller's modifier through. During Error or
        // Loading the module takes up no layout space at all.
        when (stateResult) {
            is HdpUiStateResult.Success -> MlsAttribution(
                state = stateResult.uiState,
                modifier = modifier,
                onEvent = eventHandler
            )
            /**
             * Rendering error or loading state in MLS attribution hub module is unnecessary,
             * therefore nothing is rendered.
             */
            is HdpUiStateResult.Error, is HdpUiStateResult.Loading -> { }
        }
    }
}
