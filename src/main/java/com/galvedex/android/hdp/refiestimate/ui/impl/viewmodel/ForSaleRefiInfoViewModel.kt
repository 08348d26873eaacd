/*
 * Tracks whether the refinance tooltip is showing. It exposes this as a read-only StateFlow that
 * starts false and changes only through setShowTooltip.
 */
package com.galvedex.android.hdp.refiestimate.ui.impl.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import tangle.viewmodel.VMInject

class ForSaleRefiInfoViewModel @VMInject constructor() : ViewModel() {
    data class State(val isTooltipShowing: Boolean = false)

    private val _state = MutableStateFlow(ForSaleRefiInfoViewModel.State())
    val state: StateFlow<State> = _state.asStateFlow()

    fun setShowTooltip(show: Boolean) {
        /**
         * update retries the copy until no other write gets in between, so calls running at the
         * same time cannot overwrite each other.
         */
        _state.update { it.copy(isTooltipShowing = show) }
    }
}
