package com.galvedex.android.tourmanagement.rentalstmp.impl.domain.repository

import com.galvedex.android.tourmanagement.rentalstmp.impl.network.response.RentalsTmpDetailsResponse
import com.galvedex.android.tourmanagement.rentalstmp.impl.util.DetailedRepoResult
import com.galvedex.android.tourmanagement.rentalstmp.model.RentalsTmpRequestData

interface RentalsTmpRepository {
    suspend fun getTmpDetails(request: RentalsTmpRequestData): DetailedRepoResult<RentalsTmpDetailsResponse>

    /**
     * Cancels the tour and gives back its details, which the page shows as it shows a fetch.
     */
    suspend fun cancelTour(request: RentalsTmpRequestData): DetailedRepoResult<RentalsTmpDetailsResponse>
}
