/*
 * Routes each agent finder effect collected from a flow to a UI callback. A location permission
 * request is forwarded only when permission has not already been requested, while a load-more
 * error passes its message straight through.
 */
package com.galvedex.android.agentdirectory.finder.presentation.ui

import com.galvedex.android.agentdirectory.finder.presentation.state.AgentFinderEffect
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects agent finder side effects and dispatches them to the given callbacks.
 */
internal class SideEffectCollector(
    private val hasRequestedLocationPermission: Boolean,
    private val onLocationRequested: () -> Unit,
    private val onLoadMoreError: (String) -> Unit,
) : FlowCollector<AgentFinderEffect> {
    override suspend fun emit(effect: AgentFinderEffect) {
        when (effect) {
            is AgentFinderEffect.RequestLocationPermission -> {
                // The flag is a constructor value, so a collector built before a request keeps
                // skipping nothing until it is recreated.
                if (!hasRequestedLocationPermission) {
                    onLocationRequested()
                }
            }

            is AgentFinderEffect.LoadMoreError -> onLoadMoreError(effect.message)
        }
    }
}
