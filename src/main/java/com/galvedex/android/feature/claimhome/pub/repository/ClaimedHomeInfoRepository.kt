package com.galvedex.android.feature.claimhome.pub.repository

import com.galvedex.android.data.HomeInfoContainer
import kotlinx.coroutines.flow.StateFlow

/**
 * The signed-in user's claimed homes as a [HomeInfoContainer], fetched on request and announced
 * through [resultFlow].
 */
interface ClaimedHomeInfoRepository {
    /**
     * Local result of a rest call, emitted by [resultFlow]
     */
    sealed class Result {
        /**
         * Indicates no available information
         */
        object None : Result()

        /**
         * Indicates an active REST call made to populate data container
         */
        object Loading : Result()

        /**
         * [Success] indicates a notification that an API request has successfully completed, and
         * that a value for [claimedHomeInfoContainer] can be retrieved.
         */
        class Success(
            val claimedHomeInfoContainer: HomeInfoContainer
        ) : Result()

        /**
         * Indicates REST call failed.
         */
        class Error(val exception: Exception) : Result()
    }

    val resultFlow: StateFlow<Result>

    /**
     * Fetches claimed HomeInfo data, from local results when they are current, or from the network
     * when [forceDownload] is set or the claimed homes changed.
     */
    suspend fun getClaimedHomeInfoContainer(forceDownload: Boolean = false): HomeInfoContainer
}
