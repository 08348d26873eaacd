/*
 * Wraps an already-resolved description hub state result as a page module, and on each composition
 * renders the hub or nothing depending on which variant that result holds. The module never loads
 * or refreshes the state itself, so showing a later result means building a new module with it.
 */
package com.galvedex.android.off.market.hdp.view.impl.hubandspoke.description

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.descriptionhub.ui.DescriptionHubState
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.off.market.hdp.experimentation.OffMarketHdpFeatureManager
import com.galvedex.android.off.market.hdp.view.impl.hubandspoke.description.ui.OffMarketDescriptionHub

/**
 * Shows the description hub only once its state has loaded successfully.
 */
class OffMarketDescriptionHubModule(
    private val stateResult: HdpUiStateResult<DescriptionHubState>,
    private val featureFlagManager: OffMarketHdpFeatureManager,
) : HdpModuleType {

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onIndexChanged: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit
    ) {
        // Only Success carries a uiState to render, so the Loading and Error branches emit no UI.
        when (stateResult) {
            is HdpUiStateResult.Loading, is HdpUiStateResult.Error -> {
                // Nothing is shown while loading or on error
            }
            is HdpUiStateResult.Success -> {
                // The framework's onIndexChanged callback is handed to the hub as its onCollapsed
                // callback, so collapse is reported through that (Int, Int) channel, and the
                // caller's modifier passes through unchanged.
                OffMarketDescriptionHub(
                    state = stateResult.uiState,
                    modifier = modifier,
                    eventHandler = eventHandler,
                    onCollapsed = onIndexChanged,
                    onModuleExpanded = onModuleExpanded,
                )
            }
        }
    }

    /**
     * A fixed identifier that does not depend on the state result.
     */
    override val triggerObject: String = "off_market_description_hub"
}
