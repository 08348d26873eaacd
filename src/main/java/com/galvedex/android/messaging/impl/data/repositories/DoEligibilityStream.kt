/*
 * Builds the Boolean eligibility stream for a collector: the in-app messaging unread count flow
 * goes through eligibilityStreamMap, and eligibilityStreamStart runs before collection begins.
 */
package com.galvedex.android.messaging.impl.data.repositories

import com.galvedex.android.messaging.pub.model.GleamType
import com.galvedex.android.messaging.pub.model.MessagingEligibility
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onStart

// Emits the in-app messaging unread count, mapped for the given eligibility.
internal suspend fun MessagingRepositoryImpl.doEligibilityStream(
    collector: FlowCollector<Boolean>,
    eligibility: MessagingEligibility,
) {
    // emitAll suspends until the upstream flow completes, so the caller stays here while the
    // stream runs.
    collector.emitAll(
        totalUnreadCount(GleamType.IN_APP_MESSAGING).eligibilityStreamMap(eligibility)
            .onStart { eligibilityStreamStart(eligibility) },
    )
}
