/*
 * Lets a collector of CoreEligibilityData receive EligibilityState values by converting each state
 * with toCoreData and forwarding the result.
 */
package com.galvedex.android.messaging.impl.data.repositories.eligibility

import com.galvedex.android.messaging.impl.data.model.CoreEligibilityData
import com.galvedex.android.messaging.impl.data.model.EligibilityState
import kotlinx.coroutines.flow.FlowCollector

internal class SpecialMapCollector(
    private val unsafeFlow: FlowCollector<CoreEligibilityData>
) : FlowCollector<EligibilityState> {

    override suspend fun emit(value: EligibilityState) {
        val mapped = value.toCoreData()
        // This call suspends until the wrapped collector has handled the value.
        unsafeFlow.emit(mapped)
    }

}
