package com.galvedex.android.hdp.commuter.ui.impl.state

import com.galvedex.android.hdp.commuter.ui.state.CommuterCardState

/**
 * What the commuter hub shows: the empty screen, the address sheet, or the destination cards.
 */
sealed interface CommuterViewState {
    data object EmptyCommuteScreen : CommuterViewState

    data class QueryAddressState(val commuterQueryState: CommuterQueryState) : CommuterViewState

    data class ShowCardState(
        val commuterCardStateList: List<CommuterCardState>,
        val errorState: ErrorState?,
        val canAddDestination: Boolean,
    ) : CommuterViewState
}
