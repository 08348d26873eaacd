/*
 * Holds the layout state for the VOW details UI and forwards UI events to the action-button use
 * case. Callers push a complete VowDetailsLayoutState through updateVowDetailsLayoutState, and
 * observers read it from a read-only StateFlow. The event handler is supplied at creation through
 * the assisted factory, while the use case is injected.
 */
package com.galvedex.android.hdp.vowupsell.ui.impl.viewmodel

import androidx.lifecycle.ViewModel
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.vowupsell.ui.impl.eventhandler.VowActionButtonUseCase
import com.galvedex.android.hdp.vowupsell.ui.impl.state.VowUIEvent
import com.galvedex.android.hdp.vowupsell.ui.state.VowDetailsLayoutState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

// TODO: Wire up the events
class VowDetailsViewModel @AssistedInject constructor(
    @Assisted private val hdpEventHandler: (HdpUserEvent) -> Unit,
    private val vowActionButtonUseCase: VowActionButtonUseCase,
) : ViewModel() {

    /**
     * Null means no state has been pushed yet, so collectors must handle it before rendering.
     */
    private val _vowDetailsLayoutState = MutableStateFlow<VowDetailsLayoutState?>(null)
    val vowDetailsLayoutState: StateFlow<VowDetailsLayoutState?> = _vowDetailsLayoutState

    fun updateVowDetailsLayoutState(state: VowDetailsLayoutState) {
        // StateFlow drops a value equal to the current one, so pushing an equal state emits
        // nothing.
        _vowDetailsLayoutState.value = state
    }

    /**
     * Each UI event type is mapped to the collaborator that handles it.
     */
    fun onVowDetailsEvent(event: VowUIEvent) {
        when (event) {
            is VowUIEvent.OnActionButtonClicked -> vowActionButtonUseCase.onActionButtonClicked(event)
        }
    }

    @AssistedFactory
    interface VowDetailsViewModelFactory {
        fun create(hdpEventHandler: (HdpUserEvent) -> Unit): VowDetailsViewModel
    }
}
