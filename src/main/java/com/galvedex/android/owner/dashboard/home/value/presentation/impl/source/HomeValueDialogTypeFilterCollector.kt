/*
 * Adapts a downstream collector of Any into a collector of HomeValueEvent, with the owner source
 * deciding which events pass.
 */
package com.galvedex.android.owner.dashboard.home.value.presentation.impl.source

import com.galvedex.android.owner.dashboard.home.value.presentation.state.HomeValueEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Filters [HomeValueEvent] flow to only emit events accepted by
 * [HomeValueDialogTypeViewModelSourceImpl.isHomeValueDialogEvent].
 */
private class HomeValueDialogTypeFilterCollector(
    private val collector: FlowCollector<Any>,
    private val owner: HomeValueDialogTypeViewModelSourceImpl
) : FlowCollector<HomeValueEvent> {

    override suspend fun emit(value: HomeValueEvent) {
        if (owner.isHomeValueDialogEvent(value)) {
            // Accepted events are forwarded as the same object, unconverted, and rejected ones
            // produce no emission.
            collector.emit(value)
        }
    }
}
