package com.galvedex.android.agentdirectory.search.presentation.state

import com.galvedex.android.agentdirectory.search.domain.model.search.AgentDirectorySearchAutoCompleteResult

/** Where the autocomplete of the search screen stands: nothing asked, suggestions, or an error. */
sealed class SearchScreenModelState {
    data object Idle : SearchScreenModelState()

    data class Success(val locations: List<AgentDirectorySearchAutoCompleteResult>) : SearchScreenModelState()

    data class Error(val message: String) : SearchScreenModelState()
}
