/*
 * Turns one repository fetch of contacted rentals into a cold flow of use-case results. Success
 * data goes through the domain builder, and each failure kind maps to its own result. Anvil binds
 * this class as the app-scoped FetchContactedRentalsUseCase.
 */
package com.galvedex.android.renterhub.impl.domain.usecase.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.renterhub.impl.domain.builder.ContactedRentalsDomainBuilder
import com.galvedex.android.renterhub.impl.domain.usecase.FetchContactedRentalsUseCase
import com.galvedex.android.renterhub.impl.network.RenterHubRepository
import com.galvedex.android.renterhub.impl.network.RenterHubResult
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject
import kotlinx.coroutines.flow.flow

@ContributesBinding(AppScope::class)
internal class FetchContactedRentalsUseCaseImpl @Inject constructor(
    private val renterHubRepository: RenterHubRepository,
    private val contactedRentalsDomainBuilder: ContactedRentalsDomainBuilder
) : FetchContactedRentalsUseCase {

    override fun invoke(refresh: Boolean): Flow<FetchContactedRentalsUseCase.Result> =
        flow {
            // With refresh true, the flow emits only the final outcome. With false, it emits
            // InProgress first, so the collector sees two values.
            if (!refresh) {
                emit(FetchContactedRentalsUseCase.Result.InProgress)
            }
            // The repository call runs only when the flow is collected, and runs again on each new
            // collection.
            when (val result = renterHubRepository.getContactedRentals()) {
                is RenterHubResult.Success -> {
                    emit(
                        FetchContactedRentalsUseCase.Result.Success(
                            contactedRentalsDomainBuilder.convertToDomain(
                                result.data
                            )
                        )
                    )
                }
                is RenterHubResult.ApiError -> {
                    // ApiError collapses into the generic Error result, while NetworkError below
                    // keeps its own distinct result.
                    emit(FetchContactedRentalsUseCase.Result.Error)
                }
                is RenterHubResult.NetworkError -> {
                    emit(FetchContactedRentalsUseCase.Result.NetworkError)
                }
            }
        }
}
