package com.galvedex.android.rentals.messaging.inbox.featureflag

import kotlinx.coroutines.flow.Flow

/**
 * Whether the rentals inbox shows its pass empty state, as a flow or read once.
 */
interface RentalsInboxFeature {
    fun isPassEmptyStateEnabled(): Flow<Boolean>

    suspend fun isPassEmptyStateTurnedOn(): Boolean
}
