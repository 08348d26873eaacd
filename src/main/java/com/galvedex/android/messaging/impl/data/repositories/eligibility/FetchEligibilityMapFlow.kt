/*
 * Wraps an upstream flow of eligibility values so that every value a collector receives has
 * already been rewritten by FetchEligibilityMapCollector.
 */
package com.galvedex.android.messaging.impl.data.repositories.eligibility

import com.galvedex.android.messaging.impl.data.model.EligibilityAndInitialCount
import com.galvedex.android.messaging.pub.model.MessagingContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FetchEligibilityMapFlow(
    private val upstream: Flow<EligibilityAndInitialCount>,
    private val repository: RealMessagingEligibilityRepository,
    private val context: MessagingContext
) : Flow<EligibilityAndInitialCount> {

    /**
     * Each call collects upstream again with a new wrapping collector, so nothing is shared or
     * cached between collections.
     */
    override suspend fun collect(collector: FlowCollector<EligibilityAndInitialCount>) =
        upstream.collect(
            FetchEligibilityMapCollector(
                collector = collector,
                repository = repository,
                context = context
            )
        )

}
