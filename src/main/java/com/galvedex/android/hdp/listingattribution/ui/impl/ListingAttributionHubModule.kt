/*
 * Turns a fixed listing attribution state result into a hub module and draws nothing until that
 * result is Success. Once it is Success, ListingAttributionHub receives the state and two click
 * callbacks, and each click is wrapped in its own event type and passed up through eventHandler.
 */
package com.galvedex.android.hdp.listingattribution.ui.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.hdp.listingattribution.ui.ListingAttributionHubModuleType
import com.galvedex.android.hdp.listingattribution.ui.ListingAttributionHubState
import com.galvedex.android.hdp.listingattribution.ui.event.OnAdditionalMlsClick
import com.galvedex.android.hdp.listingattribution.ui.event.OnListedByElementActionClick

class ListingAttributionHubModule(
    private val stateResult: HdpUiStateResult<ListingAttributionHubState>,
) : ListingAttributionHubModuleType {
    /**
     * Constant trigger key shared by every instance, independent of the state result.
     */
    override val triggerObject: String = "hubmodule_listing_attribution"

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onLayoutMeasured: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit,
    ) {
        // Loading and Error emit no UI. No branch uses expansionState, onLayoutMeasured or
        // onModuleExpanded.
        when (val result = stateResult) {
            is HdpUiStateResult.Loading,
            is HdpUiStateResult.Error,
            -> Unit

            is HdpUiStateResult.Success ->
                ListingAttributionHub(
                    state = result.uiState,
                    modifier = modifier,
                    onListedByClicked = {
                        eventHandler(OnListedByElementActionClick(it))
                    },
                    onAdditionalMlsClicked = { eventHandler(OnAdditionalMlsClick(it)) },
                )
        }
    }
}
