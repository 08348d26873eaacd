package com.galvedex.android.agentdirectory.finder.presentation.ui.landingpage.content

import com.galvedex.android.agentdirectory.model.AgentDirectoryFinderSearchResultsView

/**
 * Display flags of the landing page list, derived from the model and the ui state.
 */
internal data class DerivedViewData(
    val hasResults: Boolean,
    val emptyView: AgentDirectoryFinderSearchResultsView.AgentDirectoryFinderSearchError?,
    val showLoading: Boolean,
    val hasNoResults: Boolean,
    val serverFailedOnSearch: Boolean,
)
