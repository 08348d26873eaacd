/*
 * Renders the commute hub from a loading, error or success state result. On success it gets a view
 * model that is given the host's event handler, pushes the state's domain into it, and draws the
 * hub from the view model's collected state.
 */
package com.galvedex.android.hdp.commuter.ui.impl

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.galvedex.android.hdp.commuter.ui.CommuterModuleType
import com.galvedex.android.hdp.commuter.ui.impl.compose.CommuterHub
import com.galvedex.android.hdp.commuter.ui.impl.compose.injectCommuterViewModel
import com.galvedex.android.hdp.commuter.ui.state.CommuterHubState
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult

class CommuterModule(private val stateResult: HdpUiStateResult<CommuterHubState>) : CommuterModuleType {

    override val triggerObject: String = "hubmodule_commute"

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        scrollToPosition: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit,
    ) {
        // Matching on a local copy of the property lets the Success branch smart cast. Loading
        // shows CommuterLoading and Error draws nothing.
        when (val result = stateResult) {
            is HdpUiStateResult.Loading -> CommuterLoading()
            is HdpUiStateResult.Error -> {}
            is HdpUiStateResult.Success -> {
                val viewModel = injectCommuterViewModel(eventHandler)
                // Collects only while the lifecycle is at least STARTED, and each new value
                // recomposes the hub.
                val viewState by viewModel.commuterViewState.collectAsStateWithLifecycle()
                // Keyed on the domain, so the view model gets it on first composition and again
                // only when a recomposition brings a different domain.
                LaunchedEffect(result.uiState.domain) {
                    viewModel.setCommuterDomain(result.uiState.domain)
                }

                // Hub events go through the view model's handler rather than straight to
                // eventHandler, and mergeDescendants lets accessibility services treat the hub's
                // children as one node.
                CommuterHub(
                    modifier = modifier.semantics(mergeDescendants = true) { },
                    hubTitle = result.uiState.title,
                    commuterViewState = viewState,
                    eventHandler = viewModel::onCommuterUIEvent
                )
            }
        }
    }

    // Nothing is shown while the commute data loads.
    @Composable
    private fun CommuterLoading() {
    }
}
