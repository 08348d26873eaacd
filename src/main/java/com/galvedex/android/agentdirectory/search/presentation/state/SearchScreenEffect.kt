/*
 * Sealed set of search-screen effects: a search to run, a failed current location, and Dismiss, an
 * object, so every dismissal shares one instance.
 */
package com.galvedex.android.agentdirectory.search.presentation.state

import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.agentdirectory.search.domain.model.search.SearchRequest

sealed class  SearchScreenEffect {
    init {
        ReaperInternal.logMethodEntry(2957368267676185469)
    }

    /** A search the view model started, for the screen to save and run. */
    data class Search(val searchRequest: SearchRequest) : SearchScreenEffect()

    /** The device's location could not give a city to search. */
    data object FailedCurrentLocation : SearchScreenEffect()

    object Dismiss : SearchScreenEffect() {
        init {
            ReaperInternal.logMethodEntry(781495914408853514)
        }
    }
}
