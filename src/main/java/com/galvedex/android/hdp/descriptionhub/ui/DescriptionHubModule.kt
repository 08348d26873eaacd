/*
 * Draws the description hub only when its state result is Success, passing the state, the
 * modifier, the event handler, the scroll callback and the expansion callback straight to
 * DescriptionHub. Loading and Error render nothing.
 */
package com.galvedex.android.hdp.descriptionhub.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult

class DescriptionHubModule(private val stateResult: HdpUiStateResult<DescriptionHubState>) : DescriptionHubModuleType {

    override val triggerObject: String = "description_hub"

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        scrollToPosition: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit,
    ) {
        // Matching on a local copy lets the Success branch smart cast to reach uiState, and
        // expansionState is not passed on.
        when (val result = stateResult) {
            is HdpUiStateResult.Loading, is HdpUiStateResult.Error -> {}
            is HdpUiStateResult.Success -> DescriptionHub(
                result.uiState,
                modifier,
                eventHandler,
                scrollToPosition,
                onModuleExpanded
            )
        }
    }
}
