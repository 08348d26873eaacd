/*
 * Filter stage adapting a downstream collector of Any to HomeValueEvent input: only events that
 * the owner source's isHiddenContentEvent accepts pass through unchanged, and all others are
 * dropped.
 */
package com.galvedex.android.owner.dashboard.home.value.presentation.impl.source

import com.galvedex.android.owner.dashboard.home.value.presentation.state.HomeValueEvent
import kotlinx.coroutines.flow.FlowCollector

private class HomeValueHiddenContentFilterCollector(
    private val collector: FlowCollector<Any>,
    private val owner: HomeValueHiddenContentViewModelSourceImpl
) : FlowCollector<HomeValueEvent> {

    override suspend fun emit(value: HomeValueEvent) {
        if (owner.isHiddenContentEvent(value)) {
            collector.emit(value)
        }
    }
}
