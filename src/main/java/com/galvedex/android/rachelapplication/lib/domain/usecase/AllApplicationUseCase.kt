/*
 * Loads the user's rental applications and decides whether portable applications should be
 * offered. It reads the feature flag, checks payment status only when the flag is on, fetches the
 * applications, and on success wraps them together with a combined flag; errors from the
 * application fetch pass through unchanged.
 */
package com.galvedex.android.rachelapplication.lib.domain.usecase

import com.galvedex.android.rachelapplication.lib.data.model.response.ApplicationStatus
import com.galvedex.android.rachelapplication.lib.data.model.result.Result
import com.galvedex.android.rachelapplication.lib.data.repository.AllApplicationsRepository
import com.galvedex.android.rachelapplication.lib.utils.listener.ApplicationFeatureFlagProvider
import javax.inject.Inject

class AllApplicationUseCase @Inject constructor(
    private val allApplicationsRepository: AllApplicationsRepository,
    private val featureFlagProvider: ApplicationFeatureFlagProvider?
) {
    suspend fun getAllApplications(): Result<AllApplications> {
        // A missing provider counts as the flag being off.
        val isPortableApplicationsEnabled = featureFlagProvider?.isPortableApplicationEnabled() ?: false
        // && short-circuits, so the payment status request is skipped entirely when the flag is
        // off.
        val isPortableApplicationsFFOn = isPortableApplicationsEnabled && isValidPayment()
        // The repository receives the raw flag, not the payment-adjusted one.
        val result = allApplicationsRepository.getAllRentalApplications(isPortableApplicationsEnabled)

        return result.mapSuccess {
            val application = it
            // Null data, a null list or an empty list gives false; for example, statuses
            // [SUBMITTED] with the flag on and a valid payment yield true, while [APPROVED] with
            // an invalid payment yields false.
            val hasApplications = it.data?.rentalApplications?.any { status ->
                (status.applicationStatus == ApplicationStatus.APPROVED || status.applicationStatus == ApplicationStatus.SUBMITTED || status.applicationStatus == ApplicationStatus.WITHDRAWN)
            } ?: false
            AllApplications(application, isPortableApplicationsFFOn && hasApplications)
        }
    }

    private suspend fun isValidPayment(): Boolean {
        // Any failure of the status call, or a missing payment info or isValidPayment value, is
        // treated as no valid payment instead of failing getAllApplications.
        return when(val result = allApplicationsRepository.getUserStatuses()) {
            is Result.ApiError -> return false
            Result.NetworkError -> return false
            is Result.Success -> {
                result.data.applicationPaymentInfo?.isValidPayment ?: return false
            }
        }
    }

    // Transforms the data of a successful result; errors are passed through unchanged.
    private fun <T, R> Result<T>.mapSuccess(transform: (T) -> R): Result<R> {
        return when (this) {
            is Result.Success -> Result.Success(transform(data))
            is Result.ApiError -> Result.ApiError(error)
            Result.NetworkError -> Result.NetworkError
        }
    }

}

