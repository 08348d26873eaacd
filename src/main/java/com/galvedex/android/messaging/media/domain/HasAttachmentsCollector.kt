/*
 * Turns any upstream flow into a Boolean flow for the wrapped downstream collector.
 */
package com.galvedex.android.messaging.media.domain

import com.emergetools.reaper.ReaperInternal
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects a stream of attachment sets and emits whether each one is non-empty to a downstream collector
 */
class HasAttachmentsCollector<T>(private val collector: FlowCollector<Boolean>) :
    FlowCollector<T> {
    init {
        ReaperInternal.logMethodEntry(7407809168208577295L)
    }

    override suspend fun emit(value: T) {
        // Non-Set values throw ClassCastException here; an empty set sends false.
        collector.emit((value as Set<*>).isNotEmpty())
    }
}
