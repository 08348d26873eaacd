/*
 * Fetches details for a request and decides between showing them and sending the user elsewhere. A
 * usable redirect URL in the response takes priority over the details, while failures map to
 * TmpResult.Error as in the cancel flow, with network failures given a localized message.
 */
package com.galvedex.android.tourmanagement.rentalstmp.impl.domain.usecase

import android.content.Context
import com.galvedex.android.tourmanagement.rentalstmp.impl.R
import com.galvedex.android.tourmanagement.rentalstmp.impl.domain.repository.RentalsTmpRepository
import com.galvedex.android.tourmanagement.rentalstmp.impl.util.DetailedRepoResult
import com.galvedex.android.tourmanagement.rentalstmp.model.RentalsTmpRequestData

class GetTmpDetailsUseCase(
    private val repository: RentalsTmpRepository,
    private val context: Context
) {

    suspend operator fun invoke(request: RentalsTmpRequestData): TmpResult {
        return when (val result = repository.getTmpDetails(request)) {
            is DetailedRepoResult.Content -> {
                val redirectUrl = result.data.redirectUrl

                // Null, empty and whitespace-only URLs all count as absent; for example a URL of "
                // " yields Success with the full data.
                if (!redirectUrl.isNullOrBlank()) {
                    TmpResult.Redirect(redirectUrl)
                } else {
                    TmpResult.Success(result.data)
                }
            }
            is DetailedRepoResult.Error -> TmpResult.Error(result.data)
            DetailedRepoResult.NetworkError -> TmpResult.Error(
                context.getString(R.string.rentals_tmp_network_error)
            )
        }
    }
}
