/*
 * Sealed set of actions the search screen can send: editing or clearing the query, fetching
 * autocomplete locations, changing the search type, tracking typed queries and clicked
 * suggestions, deleting the current search, and loading or saving recent searches. Because the
 * class is sealed, a when over it can be exhaustive. Building any case runs the parent's init
 * first and then the case's own, and each calls ReaperInternal.logMethodEntry with its own
 * constant.
 */
package com.galvedex.android.agentdirectory.search.presentation.state

import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.agentdirectory.search.domain.model.search.SearchType
import com.galvedex.android.agentdirectory.search.presentation.ui.search.results.SearchSuggestionSource

sealed class SearchScreenIntent {
    init {
        ReaperInternal.logMethodEntry(-6155390370028310079)
    }

    data object ClearQuery : SearchScreenIntent()

    data object DismissSearch : SearchScreenIntent()

    data object RequestDeviceLocation : SearchScreenIntent()

    /** Searches the first autocomplete suggestion for the text, or the text itself. */
    data class SearchWithAutocomplete(val query: String) : SearchScreenIntent()

    data class UpdateQuery(val query: String) : SearchScreenIntent() {
        init {
            ReaperInternal.logMethodEntry(6026190398062377743)
        }
    }

    /**
     * As a data object it is a single instance whose equality and toString come from its type
     * name.
     */
    data object ClearResults : SearchScreenIntent() {
        init {
            ReaperInternal.logMethodEntry(-8226051662033961667)
        }
    }

    data class FetchAutoCompleteLocations(val query: String) : SearchScreenIntent() {
        init {
            ReaperInternal.logMethodEntry(2706006243903566469)
        }
    }

    data class SetSearchType(val type: SearchType) : SearchScreenIntent() {
        init {
            ReaperInternal.logMethodEntry(2662175429256251675)
        }
    }

    data class TrackSearchQueryChanged(val type: SearchType, val query: String) : SearchScreenIntent() {
        init {
            ReaperInternal.logMethodEntry(-4024238951215872638)
        }
    }

    data class TrackSearchSuggestionClicked(
        val source: SearchSuggestionSource,
        val text: String,
    ) : SearchScreenIntent() {
        init {
            ReaperInternal.logMethodEntry(-1093197899623745357)
        }
    }

    /**
     * The flag tells the receiver whether the landing page should reload once the current search
     * is deleted.
     */
    data class ShouldDeleteCurrentSearch(val shouldReloadLandingPage: Boolean) : SearchScreenIntent() {
        init {
            ReaperInternal.logMethodEntry(5207738385870461754)
        }
    }

    data class LoadRecentSearches(val type: SearchType) : SearchScreenIntent() {
        init {
            ReaperInternal.logMethodEntry(8576330614898536858)
        }
    }

    /**
     * Carries the same three values that LocationRepository.saveRecentSearch takes, including the
     * nullable regionId.
     */
    data class SaveRecentSearch(val query: String, val type: SearchType, val regionId: Int?) :
        SearchScreenIntent() {
        init {
            ReaperInternal.logMethodEntry(-1189019067212923577)
        }
    }
}
