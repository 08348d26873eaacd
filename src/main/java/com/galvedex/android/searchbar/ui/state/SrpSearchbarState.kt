package com.galvedex.android.searchbar.ui.state

/**
 * The search bar of the search results: the text of the current search, or none.
 */
data class SrpSearchbarState(val queryString: String? = null)
