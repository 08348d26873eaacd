package com.galvedex.android.agentdirectory.finder.presentation.navigation

import android.net.Uri
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.galvedex.android.agentdirectory.search.domain.model.search.SearchType

private const val ARG_SEARCH_TYPE = "searchType"
private const val ARG_SEARCHED_TEXT = "searchedText"

/**
 * The agent finder's two destinations: the landing page and the search screen, which takes the
 * search type and the text the tapped search bar shows.
 */
sealed class AgentFinderRoutes(val route: String) {
    data object Home : AgentFinderRoutes("home")

    data object Search : AgentFinderRoutes("search/{$ARG_SEARCH_TYPE}?$ARG_SEARCHED_TEXT={$ARG_SEARCHED_TEXT}")
}

/**
 * The search screen's route for a search type, seeded with the searched text.
 */
fun buildSearchRoute(searchType: SearchType, searchedText: String): String =
    "search/${searchType.name}?$ARG_SEARCHED_TEXT=${Uri.encode(searchedText)}"

fun getAgentFinderRouteArguments(): List<NamedNavArgument> = listOf(
    navArgument(ARG_SEARCH_TYPE) { type = NavType.StringType },
    navArgument(ARG_SEARCHED_TEXT) {
        type = NavType.StringType
        defaultValue = ""
    },
)

fun getSearchType(backStackEntry: NavBackStackEntry): SearchType =
    backStackEntry.arguments?.getString(ARG_SEARCH_TYPE)
        ?.let { name -> SearchType.entries.firstOrNull { it.name == name } }
        ?: SearchType.LOCATION

fun getSearchedText(backStackEntry: NavBackStackEntry): String =
    backStackEntry.arguments?.getString(ARG_SEARCHED_TEXT).orEmpty()
