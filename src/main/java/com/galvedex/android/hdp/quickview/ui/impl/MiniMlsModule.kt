/*
 * Wraps an attribution state result as a module for the bottom sheet and draws the attribution
 * view only when that result succeeded. The module keeps the result it was built with. The
 * expansion, event handler, callback and expansion listener arguments go unused.
 */
package com.galvedex.android.hdp.quickview.ui.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.hdp.listingattribution.ui.ListingAttributionHubState

class MiniMlsModule(
    private val stateResult: HdpUiStateResult<ListingAttributionHubState>
) : HdpModuleType {

    /**
     * Fixed identifier string that this module reports as its trigger object.
     */
    override val triggerObject: String = "quick_view_module"

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        callback: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit
    ) {
        when (val state = stateResult) {
            is HdpUiStateResult.Loading -> {
                // Nothing is shown until the attribution state has loaded
            }
            is HdpUiStateResult.Success -> {
                // Only the caller's modifier is passed on, so the host controls sizing and
                // placement.
                MiniMlsAttribution(
                    state = state.uiState,
                    modifier = modifier
                )
            }
            is HdpUiStateResult.Error -> {
                // Nothing is shown when the attribution state failed to load
            }
        }
    }
}
