/*
 * Declares the contract for reading and changing the user's claimed homes. Callers either collect
 * resultFlow, which moves through Loading, Success and Error states, or call
 * getClaimedHomeDataList directly. claimHome and deleteClaimedHome report their outcome through
 * ClaimHomeResult.
 */
package com.galvedex.android.feature.claimhome.pub.repository

import com.galvedex.android.data.ClaimedHomeData
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import kotlinx.coroutines.flow.Flow

interface ClaimedHomesDataRepository {
    sealed class Result {
        data class Success(val claimedHomeDataList: List<ClaimedHomeData>) : Result()
        /**
         * The exception is private, so callers can tell an Error apart only by its type and cannot
         * read its cause.
         */
        data class Error(private val exception: Exception) : Result()
        object Loading : Result()
    }

    val resultFlow: Flow<Result>

    suspend fun getClaimedHomeDataList(
        forceRefresh: Boolean = false,
        errorHandler: ((Exception) -> Unit)? = null
    ): List<ClaimedHomeData>

    // Do not use this to update UI, use the flow instead
    @Deprecated(message = "Remove after IGCC cleanup, blocking network call")
    fun getClaimedHomeDataListSynchronous(): List<ClaimedHomeData>

    sealed class ClaimHomeResult {
        object Success : ClaimHomeResult()
        data class Error(val exception: Exception) : ClaimHomeResult()
    }

    suspend fun claimHome(homeToClaim: HomeMapItem): ClaimHomeResult
    suspend fun deleteClaimedHome(home: HomeMapItem): ClaimHomeResult
}
