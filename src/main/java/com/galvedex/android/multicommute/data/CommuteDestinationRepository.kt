package com.galvedex.android.multicommute.data

import kotlinx.coroutines.flow.Flow

/**
 * The user's saved commute destinations.
 */
interface CommuteDestinationRepository {
    /** Emits the saved destinations, oldest first, and again after every change. */
    fun getCommuteDestinations(): Flow<List<CommuteDestination>>

    suspend fun addCommuteDestination(commuteDestination: CommuteDestination)

    suspend fun removeCommuteDestination(commuteDestination: CommuteDestination)
}
