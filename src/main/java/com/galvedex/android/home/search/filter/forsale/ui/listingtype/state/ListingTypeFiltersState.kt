/*
 * Holds an immutable snapshot of the listing-type filter UI: MLS tab state, a nullable
 * commingled-results flag and checkbox flags. The defaults give a collapsed panel with no option
 * selected.
 */
package com.galvedex.android.home.search.filter.forsale.ui.listingtype.state

import com.galvedex.android.home.search.filter.forsale.ui.tabs.state.MlsTabsState

data class ListingTypeFiltersState(
    val mlsTabs: MlsTabsState = MlsTabsState(),
    val isResultCommingled: Boolean? = null,
    val isInitiallyCollapsed: Boolean = true,
    val isOwnerPostedSelected: Boolean = false,
    val isByAgentChecked: Boolean = false,
    val isNewConstructionChecked: Boolean = false,
    val isForeclosureChecked: Boolean = false,
    // Sub-Filters
    val isAuctionsChecked: Boolean = false,
    val isForeclosedChecked: Boolean = false,
    val isPreForeclosureChecked: Boolean = false,
)
