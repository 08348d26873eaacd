/*
 * Map stage adapting a downstream collector of Any to HomeValueEvent input: each event is replaced
 * by the ShowHideContentState that the owner source maps it to.
 */
package com.galvedex.android.owner.dashboard.home.value.presentation.impl.source

import com.galvedex.android.constellation.lib.compose.m3.showhide.ShowHideContentState
import com.galvedex.android.owner.dashboard.home.value.presentation.state.HomeValueEvent
import kotlinx.coroutines.flow.FlowCollector

private class HomeValueHiddenContentMapCollector(
    private val collector: FlowCollector<Any>,
    private val owner: HomeValueHiddenContentViewModelSourceImpl
) : FlowCollector<HomeValueEvent> {

    override suspend fun emit(value: HomeValueEvent) {
        // The declared type requires the owner's mapping to return a ShowHideContentState.
        val state: ShowHideContentState = owner.mapToShowHideContentState(value)
        collector.emit(state)
    }
}
