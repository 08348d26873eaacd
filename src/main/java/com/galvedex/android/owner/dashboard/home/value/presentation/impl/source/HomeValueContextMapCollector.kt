/*
 * Adapts a downstream collector of Any into a collector of HomeValueEvent that converts every
 * event, leaving the conversion itself to its owner source.
 */
package com.galvedex.android.owner.dashboard.home.value.presentation.impl.source

import com.galvedex.android.owner.dashboard.home.value.presentation.state.HomeValueContext
import com.galvedex.android.owner.dashboard.home.value.presentation.state.HomeValueEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps events to [HomeValueContext].
 */
private class HomeValueContextMapCollector(
    private val collector: FlowCollector<Any>,
    private val owner: HomeValueContextViewModelSourceImpl
) : FlowCollector<HomeValueEvent> {

    override suspend fun emit(value: HomeValueEvent) {
        // Each incoming event produces one downstream emission, whatever mapToContext returns.
        val context = owner.mapToContext(value)
        collector.emit(context)
    }
}
