package com.galvedex.android.notificationcenter.data.remote

/**
 * Counts the homes the user has claimed and saved on the server. Every outcome comes back as a
 * Result.
 */
interface NCHomesInventoryRemoteSource {
    suspend fun getClaimedHomesNumber(): Result<Int>

    suspend fun getSavedHomesNumber(): Result<Int>
}
