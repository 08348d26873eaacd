/*
 * Keeps the HDP view model's event states in two state flows, one pending and one consumed, with
 * one instance per HDP compose view model scope. Adding appends to pending; consuming drops
 * pending entries by id and appends to consumed. Every update assigns a new list rather than
 * changing the old one, so collectors receive a new value.
 */
package com.galvedex.android.re.ui.homedetailsscreen

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.anvil.SingleInHdpComposeViewModel
import com.galvedex.android.hdp.framework.ui.HdpViewModelEventState
import com.galvedex.android.hdp.shareddata.HdpEventSharedDataFlows
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@ContributesBinding(AnvilHdpComposeViewModelScope::class)
@SingleInHdpComposeViewModel
class HdpEventSharedDataFlowsImpl @Inject constructor() : HdpEventSharedDataFlows {
    private val _pendingHdpViewModelEventStates = MutableStateFlow<List<HdpViewModelEventState>>(emptyList())
    private val _consumedHdpViewModelEventStates = MutableStateFlow<List<HdpViewModelEventState>>(
        emptyList()
    )
    /**
     * Exposed read only, so only the two methods below change the lists.
     */
    override val pendingHdpViewModelEventStates: StateFlow<List<HdpViewModelEventState>>
        get() = _pendingHdpViewModelEventStates.asStateFlow()
    override val consumedHdpViewModelEventStates: StateFlow<List<HdpViewModelEventState>>
        get() = _consumedHdpViewModelEventStates.asStateFlow()

    /**
     * Duplicates are kept: adding the same state twice puts it in pending twice.
     */
    override fun addHdpViewModelEventState(hdpViewModelEventState: HdpViewModelEventState) {
        _pendingHdpViewModelEventStates.value = _pendingHdpViewModelEventStates.value.toMutableList().apply { add(
            hdpViewModelEventState
        ) }
    }

    /**
     * Consuming a state never added still appends it to consumed; if pending holds two entries
     * with id 5, consuming id 5 removes both.
     */
    override fun consumeHdpViewModelEventState(hdpViewModelEventState: HdpViewModelEventState) {
        // move the event state from _pending to _consumed
        _pendingHdpViewModelEventStates.value = _pendingHdpViewModelEventStates.value.toMutableList()
            .filterNot { it.id == hdpViewModelEventState.id }
        _consumedHdpViewModelEventStates.value = _consumedHdpViewModelEventStates.value.toMutableList()
            .apply { add(hdpViewModelEventState) }
    }
}
