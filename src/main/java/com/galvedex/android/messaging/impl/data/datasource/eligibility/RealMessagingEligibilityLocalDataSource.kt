/*
 * Holds the eligibility in one state flow. Updates and clears overwrite its value, and the stream
 * exposes that same flow, so a collector gets the current value at once and then the later ones.
 */
package com.galvedex.android.messaging.impl.data.datasource.eligibility

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.messaging.impl.data.model.EligibilityAndInitialCount
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Keeps the last fetched eligibility in memory for the life of the process.
 */
@Singleton
@ContributesBinding(AppScope::class)
class RealMessagingEligibilityLocalDataSource @Inject constructor() : MessagingEligibilityLocalDataSource {

    /**
     * Starts as null, so the stream reads as nothing held until the first update.
     */
    private val eligibility = MutableStateFlow<EligibilityAndInitialCount?>(null)

    override val eligibilityStream: Flow<EligibilityAndInitialCount?> = eligibility

    override suspend fun updateEligibility(data: EligibilityAndInitialCount) {
        eligibility.value = data
    }

    override suspend fun clearEligibility() {
        eligibility.value = null
    }
}
