package com.galvedex.android.owner.dashboard.core.presentation.impl

import com.galvedex.android.owner.dashboard.core.view.OwnerDashboardOrigin
import com.galvedex.android.owner.dashboard.core.view.OwnerDashboardViewEvent
import kotlinx.coroutines.flow.FlowCollector

// Maps each incoming Init view event to its origin and forwards it downstream.
class OriginMapCollector<T> constructor(
    private val collector: FlowCollector<OwnerDashboardOrigin>
) : FlowCollector<T> {
    override suspend fun emit(`value`: T) {
        // Unchecked cast: any value that is not an Init event throws ClassCastException, which
        // fails the collecting flow.
        val viewEvent: OwnerDashboardViewEvent.Init = `value` as OwnerDashboardViewEvent.Init
        collector.emit(viewEvent.origin)
    }
}
