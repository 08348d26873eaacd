/*
 * Passes each eligibility value through the repository's override policy before it reaches the
 * wrapped collector, using the messaging context given at construction.
 */
package com.galvedex.android.messaging.impl.data.repositories.eligibility

import com.galvedex.android.messaging.impl.data.model.EligibilityAndInitialCount
import com.galvedex.android.messaging.pub.model.MessagingContext
import kotlinx.coroutines.flow.FlowCollector

class FetchEligibilityMapCollector(
    private val collector: FlowCollector<EligibilityAndInitialCount>,
    private val repository: RealMessagingEligibilityRepository,
    private val context: MessagingContext
) : FlowCollector<EligibilityAndInitialCount> {

    override suspend fun emit(value: EligibilityAndInitialCount) {
        // The invitation flag is read again on every emitted value, so a change to the feature
        // takes effect on the next value without building a new collector.
        val invitationEnabled = repository.features.invitation.isEnabled()
        val finalEligibilityData = repository.eligibilityOverridePolicy.compute(
            context = context,
            base = value,
            isFeatureEnabled = invitationEnabled
        )
        collector.emit(finalEligibilityData)
    }

}
