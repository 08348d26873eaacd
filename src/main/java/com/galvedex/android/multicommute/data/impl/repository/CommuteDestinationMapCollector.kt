package com.galvedex.android.multicommute.data.impl.repository

import com.galvedex.android.multicommute.data.CommuteDestination
import com.galvedex.android.multicommute.data.impl.model.CommuteDestinationEntity
import com.galvedex.android.multicommute.data.impl.model.toCommuteDestination
import kotlinx.coroutines.flow.FlowCollector

/**
 * This class is used to map the incoming list of CommuteDestinationEntity to a list of CommuteDestination for FlowCollector
 */
class CommuteDestinationMapCollector<T>(private val collector: FlowCollector<List<CommuteDestination>>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Every value emitted here must be a List of CommuteDestinationEntity or the cast throws.
        // An empty list maps to an empty list.
        val commuteDestinationList =
            (value as List<CommuteDestinationEntity>).map { it.toCommuteDestination() }
        collector.emit(commuteDestinationList)
    }
}
