/*
 * Maps each combined messaging state to a realtime control action: the active state starts it with
 * the state's channels, and the other non-loading states tear it down.
 */
package com.galvedex.android.messaging.impl.effects

import com.galvedex.android.messaging.impl.data.model.CombinedMessagingState

internal suspend fun EligibilityEffects.handleEligibilityState(state: CombinedMessagingState) {
    when (state) {
        is CombinedMessagingState.Active -> {
            realtimeControl.initialize(state.channels)
        }

        is CombinedMessagingState.LoggedOut, is CombinedMessagingState.NotEligible -> {
            // Only the logout and ineligibility states expire the cache. Force-upgrade and error
            // states keep it and only tear down realtime.
            cacheRepository.expireAll()
            realtimeControl.tearDown()
        }

        is CombinedMessagingState.RequiresForceUpgrade -> {
            realtimeControl.tearDown()
        }

        is CombinedMessagingState.LoadingEligibility -> {
            // do nothing
        }

        is CombinedMessagingState.Errored -> {
            logger.warn("Eligibility error occurred: ${state.error}")
            realtimeControl.tearDown()
        }
    }
}
