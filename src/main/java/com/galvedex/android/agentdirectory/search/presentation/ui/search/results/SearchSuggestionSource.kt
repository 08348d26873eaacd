/*
 * Marks where a chosen search suggestion came from, which onSearch receives as its third argument.
 */
package com.galvedex.android.agentdirectory.search.presentation.ui.search.results

sealed class SearchSuggestionSource {
    /**
     * From the autocomplete service.
     */
    data object Autocomplete : SearchSuggestionSource()

    /**
     * From search history.
     */
    data object History : SearchSuggestionSource()

    /**
     * From the device's current location.
     */
    data object CurrentLocation : SearchSuggestionSource()

    /**
     * An agent name the user typed.
     */
    data object AgentName : SearchSuggestionSource()
}
