package com.galvedex.android.propertylist.ui.screen.state

import com.galvedex.android.propertylist.ui.list.state.HomesListEmptyState
import com.galvedex.android.propertylist.ui.list.state.HomesListState

/**
 * The content state for the homes list screen, which generally translates down to structuring of the [HomesListState].
 */
data class HomesListScreenContentState(
    val listState: HomesListState,
    val emptyListState: HomesListEmptyState,
    val isReloading: Boolean
)
