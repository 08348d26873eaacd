/*
 * Declares shared state for view-model event states: a read-only `StateFlow` of the consumed
 * states and a method that adds one.
 */
package com.galvedex.android.hdp.shareddata

import com.galvedex.android.hdp.framework.ui.HdpViewModelEventState
import kotlinx.coroutines.flow.StateFlow

interface HdpEventSharedDataFlows {

    val consumedHdpViewModelEventStates: StateFlow<List<HdpViewModelEventState>>

    fun addHdpViewModelEventState(hdpViewModelEventState: HdpViewModelEventState)
}
