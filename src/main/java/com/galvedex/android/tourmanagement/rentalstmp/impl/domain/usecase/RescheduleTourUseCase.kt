/*
 * Submits a reschedule request and converts the repository result into RescheduleTourResult.
 * Unlike the other flows, it takes the network request object directly rather than
 * RentalsTmpRequestData.
 */
package com.galvedex.android.tourmanagement.rentalstmp.impl.domain.usecase

import android.content.Context
import com.galvedex.android.tourmanagement.rentalstmp.impl.R
import com.galvedex.android.tourmanagement.rentalstmp.impl.domain.repository.RentalsTmpRepository
import com.galvedex.android.tourmanagement.rentalstmp.impl.network.request.RentalsTmpRescheduleRequest
import com.galvedex.android.tourmanagement.rentalstmp.impl.util.DetailedRepoResult

class RescheduleTourUseCase(
    private val repository: RentalsTmpRepository,
    private val context: Context
) {

    suspend operator fun invoke(request: RentalsTmpRescheduleRequest): RescheduleTourResult {
        // On success only the tour id data and the first toast's body are kept; later toasts are
        // dropped, and an empty toast list gives a null message.
        return when (val result = repository.rescheduleTour(request)) {
            is DetailedRepoResult.Content -> RescheduleTourResult.Success(
                tourIdData = result.data.tourIdData,
                toastMessage = result.data.toasts.firstOrNull()?.body
            )

            is DetailedRepoResult.Error -> RescheduleTourResult.Error(result.data)
            DetailedRepoResult.NetworkError -> RescheduleTourResult.Error(
                context.getString(R.string.rentals_tmp_network_error)
            )
        }
    }
}
