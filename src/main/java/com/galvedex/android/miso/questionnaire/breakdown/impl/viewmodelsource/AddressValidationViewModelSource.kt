/*
 * Turns questionnaire view events into a stream of address validation results. Only
 * validate-address clicks pass the filter, and each click reads the current configuration, asks
 * the validation use case and relays its results. A newer click cancels any validation still
 * running for an earlier one. A valid-address result sends an eligibility-check event back through
 * the callback. Collectors first get None, and all upstream work runs on the default dispatcher.
 */
package com.galvedex.android.miso.questionnaire.breakdown.impl.viewmodelsource

import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireViewEvent
import com.galvedex.android.miso.questionnaire.domain.pub.QuestionnaireConfigurationStore
import com.galvedex.android.miso.questionnaire.domain.pub.usecase.AddressValidationUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest

class AddressValidationViewModelSource @Inject constructor(
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val addressValidationUseCase: AddressValidationUseCase,
    private val configurationStore: QuestionnaireConfigurationStore,
) {
    fun source(
        viewEvents: Flow<QuestionnaireViewEvent>,
        sendEvent: (QuestionnaireViewEvent) -> Unit,
    ): Flow<AddressValidationUseCase.Result> =
        viewEvents
            .filter { it.isValidationViewEvent() }
            .transformLatest { event ->
                when (event) {
                    is QuestionnaireViewEvent.OnValidateAddressClicked -> {
                        // The configuration is read at click time, so validation uses the address
                        // as it stands when the button is pressed.
                        val configuration = configurationStore.get()
                        // An address counts as acceptable if it matches an autocomplete option or
                        // the initial address.
                        val address = AddressValidationUseCase.Action.ValidateAddress(
                            address = configuration.address,
                            validAddresses = configuration.addressAutocompleteOptions +
                                configuration.initialAddress,
                        )
                        emitAll(addressValidationUseCase.get(address))
                    }

                    else -> throw IllegalStateException("Unexpected event in ${AddressValidationViewModelSource::class.simpleName}: $event")
                }
            }.onEach { result ->
                when (result) {
                    is AddressValidationUseCase.Result.AddressIsValid -> {
                        // Because flowOn is applied below this operator, the callback runs on the
                        // default dispatcher.
                        sendEvent(QuestionnaireViewEvent.OnCheckPropertyEligibility)
                    }
                    else -> Unit
                }
            }
            .onStart { emit(AddressValidationUseCase.Result.None) }
            .flowOn(dispatcherProvider.default)
}

/**
 * This check must match the when branches above, since an event that passes the filter without a
 * branch throws.
 */
private fun QuestionnaireViewEvent.isValidationViewEvent() =
    this is QuestionnaireViewEvent.OnValidateAddressClicked
