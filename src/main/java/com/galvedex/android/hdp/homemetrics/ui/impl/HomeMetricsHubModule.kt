/*
 * Wraps a metrics UI state result as a hub module and draws the HomeMetricsHub composable only
 * when that result is Success. The result is fixed at construction, so showing a newer state needs
 * a new module instance.
 */
package com.galvedex.android.hdp.homemetrics.ui.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.hdp.homemetrics.ui.HomeMetricsModuleState
import com.galvedex.android.hdp.homemetrics.ui.impl.compose.HomeMetricsHub

class HomeMetricsHubModule(
    private val stateResult: HdpUiStateResult<HomeMetricsModuleState>,
) : HdpModuleType {
    /**
     * Constant trigger key for this module type; it does not change with the state result.
     */
    override val triggerObject: String = "hubmodule_zillow_metrics"

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onLayoutMeasured: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit,
    ) {
        // Loading and Error emit no UI at all. No branch uses expansionState, eventHandler or the
        // layout and expansion callbacks, so this module never reports user events.
        when (val result = stateResult) {
            is HdpUiStateResult.Loading,
            is HdpUiStateResult.Error,
            -> Unit

            is HdpUiStateResult.Success -> HomeMetricsHub(result.uiState, modifier)
        }
    }
}
