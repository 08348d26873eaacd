/*
 * Cancels a tour through the repository and maps its three-way DetailedRepoResult onto TmpResult,
 * so callers handle one outcome type. Content data becomes Success, an Error keeps its repository
 * data, and a NetworkError is replaced by a localized message read from the injected Context.
 */
package com.galvedex.android.tourmanagement.rentalstmp.impl.domain.usecase

import android.content.Context
import com.galvedex.android.tourmanagement.rentalstmp.impl.R
import com.galvedex.android.tourmanagement.rentalstmp.impl.domain.repository.RentalsTmpRepository
import com.galvedex.android.tourmanagement.rentalstmp.impl.util.DetailedRepoResult
import com.galvedex.android.tourmanagement.rentalstmp.model.RentalsTmpRequestData

class CancelRentalsTourUseCase(
    private val repository: RentalsTmpRepository,
    private val context: Context
) {

    suspend operator fun invoke(request: RentalsTmpRequestData): TmpResult {
        return when (val result = repository.cancelTour(request)) {
            is DetailedRepoResult.Content -> TmpResult.Success(result.data)
            is DetailedRepoResult.Error -> TmpResult.Error(result.data)
            // NetworkError carries no data, so the message comes from string resources instead.
            DetailedRepoResult.NetworkError -> TmpResult.Error(
                context.getString(R.string.rentals_tmp_network_error)
            )
        }
    }
}
