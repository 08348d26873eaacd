/*
 * Turns each emitted event into a ZestimateToolsContext through the view model source and passes
 * that context on to the wrapped collector.
 */
package com.galvedex.android.owner.dashboard.zestimate.tools.view.impl

import com.galvedex.android.owner.dashboard.zestimate.tools.presentation.state.ZestimateToolsEvent
import kotlinx.coroutines.flow.FlowCollector

internal class SourceMapCollector<T>(
    private val collector: FlowCollector<ZestimateToolsContext>,
    private val viewModelSource: ZestimateToolsContextViewModelSource
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Non-event values throw a ClassCastException at this cast.
        val event = value as ZestimateToolsEvent
        val context = viewModelSource.mapToContext(event)
        collector.emit(context)
    }
}
