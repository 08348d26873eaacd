/*
 * Draws the agent finder landing page by picking one view from the model state inside the UI
 * state. Loading shows an indicator. An error shows a view whose retry sends a landing-page retry
 * intent to the view model. Success shows the search bar, a divider and the main results area. The
 * caller supplies state, padding and navigation, and may pass the list scroll state in.
 */
package com.galvedex.android.agentdirectory.finder.presentation.ui.landingpage.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import com.galvedex.android.agentdirectory.finder.presentation.state.AgentFinderIntent
import com.galvedex.android.agentdirectory.finder.presentation.state.AgentFinderModelState
import com.galvedex.android.agentdirectory.finder.presentation.state.AgentFinderUiState
import com.galvedex.android.agentdirectory.finder.presentation.ui.landingpage.content.sections.searchbar.AgentFinderSearchBarContent
import com.galvedex.android.agentdirectory.finder.presentation.ui.landingpage.states.AgentFinderErrorState
import com.galvedex.android.agentdirectory.finder.presentation.ui.landingpage.states.AgentFinderLoadingState
import com.galvedex.android.agentdirectory.finder.presentation.viewmodel.AgentFinderViewModel
import com.galvedex.android.agentdirectory.model.state.AgentFinderRetryType
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider

/**
 * Reads state without changing it and sends the retry to viewModel as an intent. The default
 * listState is remembered above the when, so it survives switches between the loading, error and
 * success branches while this function stays composed.
 */
@Composable
fun AgentFinderContent(
    modifier: Modifier = Modifier,
    state: AgentFinderUiState,
    paddingValues: PaddingValues,
    viewModel: AgentFinderViewModel,
    navController: NavController,
    listState: LazyListState =
        rememberLazyListState(),
) {
    // Background comes before padding, so the neutral colour also fills the padded area.
    Column(
        modifier = modifier
            .background(Constellation.color.bg.neutral_0)
            .padding(paddingValues),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Binding the model state to a local val lets the Success branch read model through a
        // smart cast.
        when (val modelState = state.agentFinderModelState) {
            is AgentFinderModelState.Loading -> {
                AgentFinderLoadingState()
            }

            is AgentFinderModelState.Error -> {
                // The retry type names the landing page, so the view model can tell this retry
                // apart from other retry kinds.
                AgentFinderErrorState(onRetry = {
                    viewModel.handleIntent(
                        AgentFinderIntent.ExecuteRetry(
                            AgentFinderRetryType.AGENT_FINDER_LANDING_PAGE_RETRY
                        )
                    )
                })
            }

            is AgentFinderModelState.Success -> {
                // The search bar and the main area get the same model and state, so both draw from
                // one snapshot in each composition.
                AgentFinderSearchBarContent(modelState.model, state, navController)
                HorizontalLineDivider()
                AgentFinderMain(
                    state = state,
                    model = modelState.model,
                    viewModel = viewModel,
                    listState = listState,
                )
            }
        }
    }
}
