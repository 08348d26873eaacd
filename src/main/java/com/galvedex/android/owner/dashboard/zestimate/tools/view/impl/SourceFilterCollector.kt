/*
 * Forwards to the wrapped collector only values that are OnLoadingFinished events, dropping every
 * other event.
 */
package com.galvedex.android.owner.dashboard.zestimate.tools.view.impl

import com.galvedex.android.owner.dashboard.zestimate.tools.presentation.state.ZestimateToolsEvent
import com.galvedex.android.owner.dashboard.zestimate.tools.presentation.state.ZestimateToolsModuleEvent
import kotlinx.coroutines.flow.FlowCollector

internal class SourceFilterCollector<T>(
    private val collector: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Any value that is not a ZestimateToolsEvent fails here with a ClassCastException rather
        // than being skipped.
        val event = value as ZestimateToolsEvent
        when (event) {
            is ZestimateToolsModuleEvent.OnLoadingFinished -> {
                collector.emit(value)
            }
        }
    }
}
