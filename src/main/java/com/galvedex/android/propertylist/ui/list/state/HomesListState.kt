/*
 * Immutable snapshot of what a homes list shows: sort control, property cards, disclaimers,
 * pagination items and a scroll-to-top flag. Every field has a default, so HomesListState() gives
 * an empty list with no sort item and no ad index.
 */
package com.galvedex.android.propertylist.ui.list.state

import com.galvedex.android.propertycard.HomesListPropertyCardState
import com.galvedex.android.propertylist.ui.disclaimer.state.DisclaimerState
import com.galvedex.android.propertylist.ui.pagination.state.PaginationItemState
import com.galvedex.android.propertylist.ui.sort.state.SortItemState

data class HomesListState(
    val isHomesDrawer: Boolean = false,
    val sortItem: SortItemState? = null,
    val propertyCards: List<HomesListPropertyCardState> = emptyList(),
    val adIndex: Int? = null,
    val disclaimers: List<DisclaimerState> = emptyList(),
    val previousPaginationItem: PaginationItemState = PaginationItemState(),
    val nextPaginationItem: PaginationItemState = PaginationItemState(),
    val scrollToTop: Boolean = false,
    val rollupCardState: RollupCardState? = null,
    val showInVowSuccessModal: Boolean = false,
)
