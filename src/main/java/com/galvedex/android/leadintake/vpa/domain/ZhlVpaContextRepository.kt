package com.galvedex.android.leadintake.vpa.domain

import com.galvedex.android.leadintake.vpa.domain.query.ZhlVpaContextQueryData

/**
 * Repository interface for fetching VPA context data.
 * Defines the contract for data layer operations related to VPA context retrieval.
 */
interface ZhlVpaContextRepository {
    /**
     * Fetches VPA context data based on the provided query parameters.
     *
     * @param queryData The VPA context query data.
     * @return Result containing the VPA context if successful, or an exception if failed.
     */
    suspend fun fetch(queryData: ZhlVpaContextQueryData): Result<ZhlVpaContextResult>
}
