/*
 * Lays out two tappable search bars, one for location and one for agent name, stacked in a
 * full-width padded column. Neither bar edits text in place. A tap navigates to a search route
 * built from the matching SearchType and the text already searched, so the current value travels
 * with the navigation. Test tags let UI tests find each bar.
 */
package com.galvedex.android.agentdirectory.finder.presentation.ui.landingpage.content.sections.searchbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.navigation.NavController
import com.galvedex.android.agentdirectory.finder.presentation.navigation.buildSearchRoute
import com.galvedex.android.agentdirectory.model.searchbar.AgentDirectorySearchModel
import com.galvedex.android.agentdirectory.search.domain.model.search.SearchType
import com.galvedex.android.agentdirectory.ui.searchbar.SearchBarOption
import com.galvedex.android.constellation.lib.compose.m3.Constellation

@Composable
fun AgentFinderSearchBarSection(
    searchedText: String,
    searchedName: String,
    model: AgentDirectorySearchModel,
    navController: NavController
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = Constellation.size.spacing.default
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Spacing above the search bars.
        Spacer(modifier = Modifier.height(Constellation.size.spacing.tighter))
        //  Location search bar
        SearchBarOption(
            placeholder = model.locationPlaceholder,
            searchText = searchedText,
            icon = model.locationIcon,
            onClick = {
                navController.navigate(
                    route = buildSearchRoute(SearchType.LOCATION, searchedText)
                ) {
                    // launchSingleTop stops repeated taps from stacking a second copy of the
                    // search destination when it is already on top of the back stack. restoreState
                    // = false keeps any previously saved state of that destination from being
                    // restored, so the route built from the current text is what applies.
                    launchSingleTop = true
                    restoreState = false
                }
            },
            modifier = Modifier
                .testTag("agent_finder_location_search_bar")
        )

        //  Agent Name search bar
        SearchBarOption(
            placeholder = model.agentNamePlaceholder,
            searchText = searchedName,
            icon = model.agentNameIcon,
            onClick = {
                navController.navigate(
                    route = buildSearchRoute(SearchType.NAME, searchedName)
                ) {
                    // Uses the same navigation options as the location bar, so both bars behave
                    // the same on repeated taps. Only the SearchType and the text passed in
                    // differ.
                    launchSingleTop = true
                    restoreState = false
                }
            },
            modifier = Modifier
                .testTag("agent_finder_agent_name_search_bar")
        )
    }
}
