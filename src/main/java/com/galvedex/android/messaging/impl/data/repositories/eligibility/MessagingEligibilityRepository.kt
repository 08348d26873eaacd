package com.galvedex.android.messaging.impl.data.repositories.eligibility

import com.galvedex.android.messaging.impl.data.model.EligibilityState
import com.galvedex.android.messaging.pub.model.MessagingContext
import kotlinx.coroutines.flow.StateFlow

/**
 * The single source of truth for the user's messaging eligibility.
 */
interface MessagingEligibilityRepository {
    val eligibilityStateStream: StateFlow<EligibilityState>

    suspend fun refreshEligibility(messagingContext: MessagingContext)
}
