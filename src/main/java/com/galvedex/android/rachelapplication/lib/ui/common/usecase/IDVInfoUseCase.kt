/*
 * Declares suspending calls that load an application's IDVInfo, save an edited IDVInfo, and submit
 * it, with load and save wrapping their outcomes in Result.
 */
package com.galvedex.android.rachelapplication.lib.ui.common.usecase

import com.galvedex.android.rachelapplication.lib.data.model.result.Result

interface IDVInfoUseCase {
    suspend fun getIDVInfo(
        listingAlias: String,
        applicationId: String
    ): Result<IDVInfo>

    suspend fun saveIDVInfo(
        applicationId: String,
        idvInfo: IDVInfo
    ): Result<Unit>

    /**
     * Unlike the other two calls, this returns an IDVInfoUseCaseState rather than a Result, and
     * both ssn and dob may be null.
     */
    suspend fun submitIDVInfo(
        listingAlias: String,
        applicationId: String,
        ssn: String?,
        dob: Long?,
        needsSSN: Boolean
    ): IDVInfoUseCaseState
}
