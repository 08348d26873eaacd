package com.galvedex.android.feature.claimhome.pub.service

import com.galvedex.android.feature.claimhome.pub.model.ClaimedHomeSourceType
import com.galvedex.android.feature.claimhome.pub.model.ClaimedHomeType
import com.galvedex.android.feature.claimhome.pub.model.ClaimedHomesResponse

/**
 * Adds claims on homes for the signed-in user.
 */
interface ClaimedHomesService {

    sealed class ServiceResult {
        data class Success(val response: ClaimedHomesResponse) : ServiceResult()

        /** The claim was not added; [exception] tells why when it is known. */
        data class Error(val exception: Exception? = null) : ServiceResult()
    }

    /**
     * Claims the home [zpid] as [claimType], made from [claimSourceType] (the your-home screens
     * unless told otherwise). Throws InvalidPropertyClaimTypeException for a claim type that
     * can't be added.
     */
    suspend fun addClaimedHome(
        zpid: String,
        claimType: ClaimedHomeType,
        claimSourceType: ClaimedHomeSourceType = ClaimedHomeSourceType.YOUR_HOME_APP,
    ): ServiceResult
}
