package com.galvedex.android.renterhub.impl.domain.usecase

import com.galvedex.android.renterhub.impl.domain.ContactedRentalsDomain
import kotlinx.coroutines.flow.Flow

/**
 * Loads the user's contacted rentals. A first load reports progress before the outcome; a refresh
 * reports only the outcome.
 */
interface FetchContactedRentalsUseCase {
    operator fun invoke(refresh: Boolean): Flow<Result>

    sealed interface Result {
        data object InProgress : Result

        data class Success(val data: ContactedRentalsDomain) : Result

        data object Error : Result

        data object NetworkError : Result
    }
}
