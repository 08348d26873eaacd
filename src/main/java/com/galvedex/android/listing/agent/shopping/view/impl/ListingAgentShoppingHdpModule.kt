/*
 * Renders the listing agent shopping module inside the HDP framework from a state result. A
 * Loading result shows a progress indicator. A Success result obtains the view model, collects its
 * view state and shows the screen only when the agent list has entries. Any other result draws
 * nothing, because the when has no else branch.
 */
package com.galvedex.android.listing.agent.shopping.view.impl

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.listing.agent.shopping.view.models.ListingAgentShoppingHdpState
import com.galvedex.android.listing.agent.shopping.view.impl.agentList.ListingAgentShoppingProgressIndicator

data class ListingAgentShoppingHdpModule(
    private val state: HdpUiStateResult<ListingAgentShoppingHdpState>,
) : HdpModuleType {
    @Composable
    @ExperimentalMaterial3Api
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        setModuleFocus: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit
    ) {
        when {
            state == HdpUiStateResult.Loading -> {
                ListingAgentShoppingProgressIndicator()
            }
            state is HdpUiStateResult.Success<ListingAgentShoppingHdpState> -> {
                // If no view model comes back, for example when there is no Activity in the
                // composition, the let is skipped and nothing is drawn.
                injectListingAgentShoppingViewModel(state.uiState)?.let {
                    // Collection runs only while the lifecycle is at least STARTED, and each new
                    // view state recomposes this block.
                    val listingAgentState by it.viewState.collectAsStateWithLifecycle()
                    // An empty agent list hides the whole module instead of showing an empty
                    // screen.
                    if (listingAgentState.agentList.isNotEmpty()) {
                        ListingAgentShoppingScreen(
                            hdpState = state.uiState,
                            model = it,
                        )
                    }
                }
            }
        }
    }
}
