package com.galvedex.android.your.home.impl.domain.rentals

import kotlinx.coroutines.flow.Flow

/**
 * The user's active rentals, or null when there are none or they could not be fetched.
 */
interface GetActiveRentalsUseCase {
    operator fun invoke(): Flow<ActiveRentalDomainState?>
}
