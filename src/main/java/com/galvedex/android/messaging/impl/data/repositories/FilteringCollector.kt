/*
 * Wraps a downstream collector so it only sees the channel events of one gleam type, without
 * building an intermediate flow.
 */
package com.galvedex.android.messaging.impl.data.repositories

import com.galvedex.android.messaging.pub.model.GleamType
import com.galvedex.android.messaging.pub.model.GlobalChannelEvent
import kotlinx.coroutines.flow.FlowCollector

// Passes on only the events of the given gleam type.
internal class FilteringCollector(
    private val collector: FlowCollector<GlobalChannelEvent>,
    private val type: GleamType,
) : FlowCollector<GlobalChannelEvent> {
    override suspend fun emit(value: GlobalChannelEvent) {
        // Events of any other type are dropped without notice.
        if (value.gleamType == type) collector.emit(value)
    }
}
