/*
 * Exposes ABAD view loading and status updates to callers, handing each request straight to its
 * data source and returning that source's Result unchanged.
 */
package com.galvedex.android.abad.repository

import com.galvedex.android.abad.data.AbadDataSource
import com.galvedex.android.abad.data.UpdateAbadStatusDataSource
import com.galvedex.android.abad.data.model.AbadViewData

/**
 * Repository for ABAD feature
 */
class AbadRepository(
    private val abadDataSource: AbadDataSource,
    private val updateAbadStatusDataSource: UpdateAbadStatusDataSource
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
        )
    }
}
