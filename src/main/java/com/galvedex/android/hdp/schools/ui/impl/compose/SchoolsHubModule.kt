/*
 * Supplies a module that turns a loading, success or error result for SchoolsHubState into UI.
 * Only a successful result shows the SchoolsHub, which gets the event handler and modifier, so the
 * other two cases show nothing.
 */
package com.galvedex.android.hdp.schools.ui.impl.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.hdp.schools.ui.state.SchoolsHubState

/**
 * As a data class, its equals and hashCode depend only on state.
 */
data class SchoolsHubModule(
    private val state: HdpUiStateResult<SchoolsHubState>,
) : HdpModuleType {

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        measureComposable: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit,
    ) {
        // The Loading and Error branches are empty on purpose, so a pending or failed load shows
        // no placeholder or message.
        when (state) {
            is HdpUiStateResult.Loading -> {
                // loading state shows nothing
            }

            is HdpUiStateResult.Success -> {
                // Because state is a val, the Success check smart-casts it, so uiState can be read
                // without a cast.
                SchoolsHub(state.uiState, eventHandler, modifier)
            }

            is HdpUiStateResult.Error -> {
                // error state shows nothing
            }
        }
    }
}
