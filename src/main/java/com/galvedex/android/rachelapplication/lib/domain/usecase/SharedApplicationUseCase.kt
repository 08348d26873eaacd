package com.galvedex.android.rachelapplication.lib.domain.usecase

import com.galvedex.android.rachelapplication.lib.data.model.result.Result
import com.galvedex.android.rachelapplication.lib.data.repository.RentalApplicationRepository
import com.galvedex.android.rachelapplication.lib.data.repository.ShareApplicationResponse
import com.galvedex.android.rachelapplication.lib.domain.repository.AddressSuggestion
import javax.inject.Inject

/**
 * UseCase for sharing rental applications
 */
class SharedApplicationUseCase @Inject constructor(
    private val rentalApplicationRepository: RentalApplicationRepository
) {
    /**
     * Shares an application with a recipient by their email address
     *
     * @param renterEmailId The email address to share the application with
     * @param addressSuggestion The address instance of the property
     * @param unitNumber The unit of the property
     * @param message Message to include with the application
     * @return Result containing the application share information on success, or error on failure
     */
    suspend fun shareApplication(
        renterEmailId: String,
        addressSuggestion: AddressSuggestion,
        unitNumber: String,
        message: String
    ): Result<ShareApplicationResponse> {
        // All four values pass through unvalidated, and the repository's Result is returned
        // unchanged.
        return rentalApplicationRepository.shareApplication(
            email = renterEmailId,
            address = addressSuggestion,
            unit = unitNumber,
            message = message
        )
    }
}
