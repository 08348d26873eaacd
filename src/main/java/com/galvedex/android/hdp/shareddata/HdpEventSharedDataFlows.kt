/*
 * Declares shared state for view-model event states: read-only `StateFlow`s of the pending and
 * consumed states, a method that adds one and a method that consumes one.
 */
package com.galvedex.android.hdp.shareddata

import com.galvedex.android.hdp.framework.ui.HdpViewModelEventState
import kotlinx.coroutines.flow.StateFlow

interface HdpEventSharedDataFlows {

    val pendingHdpViewModelEventStates: StateFlow<List<HdpViewModelEventState>>

    val consumedHdpViewModelEventStates: StateFlow<List<HdpViewModelEventState>>

    fun addHdpViewModelEventState(hdpViewModelEventState: HdpViewModelEventState)

    fun consumeHdpViewModelEventState(hdpViewModelEventState: HdpViewModelEventState)
}
