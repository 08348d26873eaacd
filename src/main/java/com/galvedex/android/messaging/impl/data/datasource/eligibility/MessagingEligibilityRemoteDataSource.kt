package com.galvedex.android.messaging.impl.data.datasource.eligibility

import com.galvedex.android.messaging.impl.data.model.EligibilityAndInitialCount
import com.galvedex.android.messaging.pub.model.MessagingContext

/**
 * Fetches the user's messaging eligibility, with the unread count, from the server.
 */
interface MessagingEligibilityRemoteDataSource {
    suspend fun fetchEligibility(context: MessagingContext): Result<EligibilityAndInitialCount>
}
