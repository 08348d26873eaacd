/*
 * Exposes ABAD view loading and status updates to callers, handing each request straight to its
 * data source and returning that source's Result unchanged. A saved status is also kept in
 * AbadCacheManager, so the app knows the user has seen ABAD without another request.
 */
package com.galvedex.android.abad.repository

import com.galvedex.android.abad.AbadCacheManager
import com.galvedex.android.abad.data.AbadDataSource
import com.galvedex.android.abad.data.UpdateAbadStatusDataSource
import com.galvedex.android.abad.data.model.AbadViewData
import javax.inject.Inject

/**
 * Repository for ABAD feature
 */
class AbadRepository @Inject constructor(
    private val abadDataSource: AbadDataSource,
    private val updateAbadStatusDataSource: UpdateAbadStatusDataSource,
    private val abadCacheManager: AbadCacheManager,
) {
    /**
     * Loads ABAD view data
     */
    suspend fun loadAbadViewData(): Result<AbadViewData> = abadDataSource.loadAbadViewData()

    /**
     * Both arguments are passed through by name, so a GraphQL or network failure from the mutation
     * reaches the caller as Result.failure.
     */
    suspend fun updateAbadStatus(
        documentVersion: Int,
        hasSeenAbad: Boolean
    ): Result<Unit> {
        return updateAbadStatusDataSource.updateAbadStatus(
            documentVersion = documentVersion,
            hasSeenAbad = hasSeenAbad
        ).onSuccess { abadCacheManager.setHasSeenAbad(hasSeenAbad) }
    }
}
