/*
 * Shows the finder's search bar section and passes it the location and agent name held in UI
 * state, along with the NavController used for search navigation.
 */
package com.galvedex.android.agentdirectory.finder.presentation.ui.landingpage.content.sections.searchbar

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.galvedex.android.agentdirectory.finder.domain.model.AgentFinderModel
import com.galvedex.android.agentdirectory.finder.presentation.state.AgentFinderUiState

@Composable
fun AgentFinderSearchBarContent(
    model: AgentFinderModel,
    state: AgentFinderUiState,
    navController: NavController
) {
    // If agentDirectorySearchBar is null, nothing is drawn and no space is reserved.
    model.agentDirectorySearchBar?.let {
        AgentFinderSearchBarSection(
            searchedText = state.locationSearched,
            searchedName = state.agentNameSearched,
            model = it,
            navController = navController
        )
    }
}
