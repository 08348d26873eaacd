package com.galvedex.android.renterhub.impl.domain.usecase

import com.galvedex.android.renterhub.impl.ui.contactedrentals.ContactedRentalsViewEvent
import kotlinx.coroutines.flow.Flow

/**
 * Withdraws the application named by a card action's request payload; on success the screen is
 * asked to refresh through [sendEvent].
 */
interface WithdrawApplicationUseCase {
    fun withdrawApplication(requestPayload: String?, sendEvent: (event: ContactedRentalsViewEvent) -> Unit): Flow<Result>

    sealed interface Result {
        data object Success : Result

        data object Error : Result

        data object NetworkError : Result
    }
}
