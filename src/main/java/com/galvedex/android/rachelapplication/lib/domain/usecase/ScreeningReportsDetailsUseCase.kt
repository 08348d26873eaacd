package com.galvedex.android.rachelapplication.lib.domain.usecase

import com.galvedex.android.rachelapplication.lib.data.model.response.ScreeningReportsResponse
import com.galvedex.android.rachelapplication.lib.data.model.result.Result
import com.galvedex.android.rachelapplication.lib.data.repository.ScreeningReportsRepository
import javax.inject.Inject

/**
 * Domain use case for retrieving screening reports details
 * Wraps the repository to provide a clean domain layer interface
 */
class ScreeningReportsDetailsUseCase @Inject constructor(
    private val screeningReportsRepository: ScreeningReportsRepository
) {

    /**
     * Get screening reports details by listing alias from repository
     * @param listingAlias The listing alias for this rental listing
     * @return Result wrapping the ScreeningReportsResponse containing screening reports details
     */
    suspend fun getScreeningReports(listingAlias: String): Result<ScreeningReportsResponse> {
        return screeningReportsRepository.getScreeningReportsDetails(listingAlias)
    }

    /**
     * Get screening reports details by zip code from repository
     * @param zipCode The zip code for this rental listing
     * @return Result wrapping the ScreeningReportsResponse containing screening reports details
     */
    suspend fun getScreeningReportsByZipCode(zipCode: String): Result<ScreeningReportsResponse> {
        // The returned Result, success or error, comes straight from the repository without
        // mapping.
        return screeningReportsRepository.getScreeningReportsDetailsByZipCode(zipCode)
    }
}
