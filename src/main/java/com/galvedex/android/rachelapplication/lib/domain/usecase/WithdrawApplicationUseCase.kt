/*
 * Withdraws a rental application by first loading it, then calling either the share-withdraw or
 * the normal-withdraw repository method depending on whether it carries share information. The
 * private helper keeps the Result shape, and the public method turns that Result into a
 * WithdrawApplicationResult, mapping Success(false) to ERROR.
 */
package com.galvedex.android.rachelapplication.lib.domain.usecase

import com.galvedex.android.rachelapplication.lib.data.model.result.Result
import com.galvedex.android.rachelapplication.lib.data.model.result.WithdrawApplicationResult
import com.galvedex.android.rachelapplication.lib.data.repository.RentalApplicationRepository
import javax.inject.Inject

/**
 * UseCase for withdrawing rental applications
 */
class WithdrawApplicationUseCase @Inject constructor(private val repository: RentalApplicationRepository) {

  /**
   * Withdraws a rental application or a shared application
   *
   * @param applicationId The unique identifier of the application
   * @return SUCCESS when withdrawn, NETWORK_ERROR on a network error, otherwise ERROR
   */
  suspend fun withdrawApplication(applicationId: String): WithdrawApplicationResult =
      when (val result = withdrawApplicationResult(applicationId)) {
        is Result.Success -> if (result.data) WithdrawApplicationResult.SUCCESS else WithdrawApplicationResult.ERROR
        // A network error from either the lookup or the withdraw call ends up here as
        // NETWORK_ERROR.
        Result.NetworkError -> WithdrawApplicationResult.NETWORK_ERROR
        is Result.ApiError -> WithdrawApplicationResult.ERROR
      }

  private suspend fun withdrawApplicationResult(applicationId: String): Result<Boolean> {
    // A failed lookup returns its error at once, so no withdraw request is sent.
    when (val result = repository.getRentalApplication("", applicationId)) {
      is Result.ApiError -> return Result.ApiError(result.error)
      Result.NetworkError -> return Result.NetworkError
      is Result.Success -> {
        // Check if this is a shared application
        val isSharedApplication =
            result.data.data?.rentalApplication?.applicationShareInformation != null
        // A non-null applicationShareInformation sends the same id to withdrawShareApplication,
        // and that Result is returned unchanged.
        if (isSharedApplication) {
          return repository.withdrawShareApplication(shareApplicationId = applicationId)
        } else {
          when (val withdrawResult = repository.withdrawApplication(applicationId = applicationId)) {
            is Result.ApiError -> return Result.ApiError(withdrawResult.error)
            Result.NetworkError -> return Result.NetworkError
            is Result.Success -> {
              // A success without a withdrawApplication flag counts as false, which the public
              // method then reports as ERROR.
              return Result.Success(withdrawResult.data.data?.withdrawApplication ?: false)
            }
          }
        }
      }
    }
  }
}
