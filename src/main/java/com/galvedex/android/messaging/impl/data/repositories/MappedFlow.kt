package com.galvedex.android.messaging.impl.data.repositories

import com.galvedex.android.illuminate.loginguard.LoginState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps each LoginState from the upstream flow to whether the user is logged in.
@Suppress("UNUSED")
internal class MappedFlow(private val upstream: Flow<LoginState>) : Flow<Boolean> {
    /**
     * Each collect call starts its own upstream collection, and nothing is shared between
     * collectors.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(MappingCollector(collector))
    }
}
