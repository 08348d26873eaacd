/*
 * Adapts a downstream collector of Any into a collector of HomeValueEvent that acts as a filter
 * stage: matching events pass through as the same object, unconverted.
 */
package com.galvedex.android.owner.dashboard.home.value.presentation.impl.source

import com.galvedex.android.owner.dashboard.home.value.presentation.state.HomeValueEvent
import com.galvedex.android.owner.dashboard.home.value.presentation.state.HomeValueModuleEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards only [HomeValueModuleEvent.OnLoadingFinished] events.
 */
private class HomeValueContextFilterCollector(
    private val collector: FlowCollector<Any>
) : FlowCollector<HomeValueEvent> {

    override suspend fun emit(value: HomeValueEvent) {
        // Every other event returns without emitting anything downstream.
        if (value is HomeValueModuleEvent.OnLoadingFinished) {
            collector.emit(value)
        }
    }
}
