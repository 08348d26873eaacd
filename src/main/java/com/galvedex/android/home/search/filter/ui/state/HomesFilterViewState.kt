/*
 * Models the filter screen as exactly one of error, loading or result, so a when over it is
 * exhaustive.
 */
package com.galvedex.android.home.search.filter.ui.state

import com.galvedex.android.ui.compose.common.state.ErrorState

sealed class HomesFilterViewState {

    // Error state
    data class Error(
        val errorState: ErrorState
    ) : HomesFilterViewState()

    // Loading state
    object Loading : HomesFilterViewState()

    // Filter result state
    data class Result(
        val state: HomesFilterScreenContentState
    ) : HomesFilterViewState()
}
