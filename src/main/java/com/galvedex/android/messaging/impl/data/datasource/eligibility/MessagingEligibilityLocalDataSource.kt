package com.galvedex.android.messaging.impl.data.datasource.eligibility

import com.galvedex.android.messaging.impl.data.model.EligibilityAndInitialCount
import kotlinx.coroutines.flow.Flow

/**
 * Holds the last fetched eligibility; null while nothing is held.
 */
interface MessagingEligibilityLocalDataSource {
    val eligibilityStream: Flow<EligibilityAndInitialCount?>

    suspend fun updateEligibility(data: EligibilityAndInitialCount)

    suspend fun clearEligibility()
}
