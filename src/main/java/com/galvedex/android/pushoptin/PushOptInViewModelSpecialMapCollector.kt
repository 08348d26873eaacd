/*
 * Adapts a collector of PushOptInSource so it can take raw values, turning each one into an enum
 * constant.
 */
package com.galvedex.android.pushoptin

import kotlinx.coroutines.flow.FlowCollector

class PushOptInViewModelSpecialMapCollector<T : Any>(private val unsafeFlow: FlowCollector<PushOptInSource>) :
    FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Each value must be a String naming a PushOptInSource constant exactly; otherwise the
        // cast or valueOf throws.
        return unsafeFlow.emit(PushOptInSource.valueOf(value as String))
    }

}
