package com.galvedex.android.rachelapplication.lib.domain.usecase

import com.galvedex.android.rachelapplication.lib.data.model.result.Result
import com.galvedex.android.rachelapplication.lib.data.repository.RentalApplicationRepository
import com.galvedex.android.rachelapplication.lib.data.repository.ShareApplicationResponse
import com.galvedex.android.rachelapplication.lib.domain.repository.AddressSuggestion

/**
 * UseCase for sharing rental applications
 */
class SharedApplicationUseCase(
    private val rentalApplicationRepository: RentalApplicationRepository
) {
    /**
     * Shares an application with a recipient by their email address
     *
     * @param email The email address to share the application with
     * @param address The address instance of the property
     * @param unit The unit of the property
     * @param message Optional message to include with the application
     * @return Result containing the application share information on success, or error on failure
     */
    suspend fun shareApplication(
        email: String?,
        address: AddressSuggestion?,
        unit: String?,
        message: String?
    ): Result<ShareApplicationResponse> {
        // Named arguments map email to recipientEmail and unit to unitNumber. All four values,
        // including nulls, pass through unvalidated, and the repository's Result is returned
        // unchanged.
        return rentalApplicationRepository.shareApplication(
            recipientEmail = email,
            address = address,
            unitNumber = unit,
            message = message
        )
    }
}
