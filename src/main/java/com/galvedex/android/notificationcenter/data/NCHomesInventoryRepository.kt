package com.galvedex.android.notificationcenter.data

/**
 * Counts the homes the user has claimed and saved, for the notification-center detail screens.
 * Failures come back as failed Results.
 */
interface NCHomesInventoryRepository {
    suspend fun getClaimedHomesNumber(): Result<Int>
    suspend fun getSavedHomesNumber(): Result<Int>
}
