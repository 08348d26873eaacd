package com.galvedex.android.home.search.filter.pills.ui.state

/**
 * The row of filter pills on the search results. pills is null until the first fetch ends, which
 * shows the loading row. visibility turns true once the shown set has been reported as viewed,
 * and scrolled once the user has scrolled the row; both drop back when the pills are rebuilt.
 */
data class SearchFilterPillsListState(
    val pills: List<SearchFilterPillState>? = null,
    val visibility: Boolean = false,
    val scrolled: Boolean = false,
) {
    val isLoading: Boolean get() = pills == null
    val list: List<SearchFilterPillState> get() = pills.orEmpty()
    val isTracked: Boolean get() = visibility
    val isScrolled: Boolean get() = scrolled
}
