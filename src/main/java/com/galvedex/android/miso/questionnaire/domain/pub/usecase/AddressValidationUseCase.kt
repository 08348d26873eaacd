/*
 * Declares address validation as a Flow: a ValidateAddress action yields a stream of Result
 * states.
 */
package com.galvedex.android.miso.questionnaire.domain.pub.usecase

import kotlinx.coroutines.flow.Flow

interface AddressValidationUseCase {
    sealed interface Action {
        data class ValidateAddress(val address: String, val validAddresses: List<String>) : Action
    }

    /**
     * Result covers None and InProgress alongside three outcomes: empty, valid and not valid.
     */
    sealed interface Result {
        data object None : Result

        data object InProgress : Result

        data object AddressIsEmpty : Result

        data object AddressIsValid : Result

        data object AddressIsNotValid : Result
    }

    fun get(action: Action): Flow<Result>
}
