/*
 * Loads the times a tour can be moved to, runs them through the reschedule formatter and wraps the
 * outcome in RescheduleTimesResult. The formatter's output, not the raw repository data, decides
 * success: an empty formatted list turns a successful load into an error. Tour duration is read
 * from the raw data, so formatting does not affect it.
 */
package com.galvedex.android.tourmanagement.rentalstmp.impl.domain.usecase

import android.content.Context
import com.galvedex.android.tourmanagement.rentalstmp.impl.R
import com.galvedex.android.tourmanagement.rentalstmp.impl.domain.formatter.RentalsTmpRescheduleTimesFormatter
import com.galvedex.android.tourmanagement.rentalstmp.impl.domain.repository.RentalsTmpRepository
import com.galvedex.android.tourmanagement.rentalstmp.impl.util.DetailedRepoResult
import com.galvedex.android.tourmanagement.rentalstmp.model.RentalsTmpRequestData

class GetAvailableTimesUseCase(
    private val repository: RentalsTmpRepository,
    private val formatter: RentalsTmpRescheduleTimesFormatter,
    private val context: Context
) {

    suspend operator fun invoke(request: RentalsTmpRequestData): RescheduleTimesResult {
        return when (val result = repository.getAvailableTimesForReschedule(request)) {
            is DetailedRepoResult.Content -> {
                // The empty check runs on this formatted list, so a non-empty response that
                // formats to an empty list still ends as an error.
                val displayTimes = formatter.format(result.data)
                // No selectable times left after formatting is reported as a generic error
                if (displayTimes.isEmpty()) {
                    RescheduleTimesResult.Error(context.getString(R.string.rentals_tmp_generic_error))
                } else {
                    RescheduleTimesResult.Success(
                        times = displayTimes,
                        tourDurationMinutes = result.data.tourDurationMinutes
                    )
                }
            }

            is DetailedRepoResult.Error -> RescheduleTimesResult.Error(result.data)
            // Same resource-based network message as the other use cases, since NetworkError has
            // no data.
            DetailedRepoResult.NetworkError -> RescheduleTimesResult.Error(
                context.getString(R.string.rentals_tmp_network_error)
            )
        }
    }
}
