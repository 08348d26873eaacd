/*
 * Exposes a boolean StateFlow that turns true once a FinancialResumeHasChanged event arrives on
 * the event bus. Collection starts at construction in viewModelScope, so it ends when the
 * ViewModel is cleared, and nothing here sets the flag back to false.
 */
package com.galvedex.android.buyingpower.ingress.plan

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.eventing.BuyAbilityEvent
import com.galvedex.android.eventing.ZhlEventBus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class BuyingPowerPlanRefreshViewModel(
    zhlEventBus: ZhlEventBus,
    @Suppress("UnusedPrivateProperty", "UNUSED_PARAMETER") savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * Starts false. Repeated events leave it true, and StateFlow does not re-emit an equal value,
     * so collectors see one change.
     */
    private val _pendingRefresh = MutableStateFlow(false)
    val pendingRefresh = _pendingRefresh.asStateFlow()

    init {
        viewModelScope.launch {
            zhlEventBus.observeRefreshEvents(this@BuyingPowerPlanRefreshViewModel)
        }
    }

    /** Marks a refresh of the plan pending each time the financial resume changes. */
    private suspend fun ZhlEventBus.observeRefreshEvents(viewModel: BuyingPowerPlanRefreshViewModel) {
        events.filterIsInstance<BuyAbilityEvent.FinancialResumeHasChanged>().collect {
            viewModel._pendingRefresh.value = true
        }
    }
}
