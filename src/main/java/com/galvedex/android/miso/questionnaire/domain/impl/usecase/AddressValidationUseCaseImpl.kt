package com.galvedex.android.miso.questionnaire.domain.impl.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.miso.questionnaire.domain.pub.usecase.AddressValidationUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Validation use case for client implementations of the questionnaire flow.
 * Emits an in-progress result, then the outcome of the validation.
 */
@ContributesBinding(AppScope::class)
@StabilityInferred(parameters = 0)
public class AddressValidationUseCaseImpl @Inject constructor(
    private val dispatcherProvider: CoroutineDispatcherProvider
) : AddressValidationUseCase {

    /**
     * Each collection runs afresh on the io dispatcher and emits exactly twice: InProgress, then
     * one outcome.
     */
    override fun get(
        action: AddressValidationUseCase.Action
    ): Flow<AddressValidationUseCase.Result> = flow {
        emit(AddressValidationUseCase.Result.InProgress)
        val result = handleAction(action)
        emit(result)
    }.flowOn(dispatcherProvider.io)

    private fun handleAction(
        action: AddressValidationUseCase.Action
    ): AddressValidationUseCase.Result = when (action) {
        is AddressValidationUseCase.Action.ValidateAddress -> validateAddress(action.address, action.validAddresses)
    }

    /**
     * Validate the address against the list of known valid addresses.
     *
     * @param address the [String] address to validate
     * @param seenAddresses the addresses that are accepted as valid
     */
    private fun validateAddress(
        address: String,
        seenAddresses: List<String>
    ): AddressValidationUseCase.Result {

        // Exact, case-sensitive match, so "1 Main St" fails against "1 main st" or a copy with
        // trailing spaces.
        val addressIsValid = address in seenAddresses

        // The blank check takes priority, so a blank address yields AddressIsEmpty even when the
        // list contains it.
        return if (address.isBlank()) {
            AddressValidationUseCase.Result.AddressIsEmpty
        } else if (addressIsValid) {
            AddressValidationUseCase.Result.AddressIsValid
        } else {
            AddressValidationUseCase.Result.AddressIsNotValid
        }
    }
}
