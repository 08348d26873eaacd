/*
 * Implements AddressUpdateAutocompleteUseCase, and Anvil binds it in the app scope. Dagger
 * constructs it with an injected AddressAutocompleteRepository.
 */
package com.galvedex.android.miso.questionnaire.domain.impl.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.miso.questionnaire.data.remote.AddressAutocompleteRepository
import com.galvedex.android.miso.questionnaire.domain.pub.usecase.AddressUpdateAutocompleteUseCase
import javax.inject.Inject

/**
 * Address autocomplete use-case.
 * This is a wrapper for a repository call.
 */
@ContributesBinding(AppScope::class)
@StabilityInferred(parameters = 0)
public class AddressUpdateAutocompleteUseCaseImpl @Inject constructor(
    private val questionnaireAddressRepository: AddressAutocompleteRepository
) : AddressUpdateAutocompleteUseCase {
    /**
     * The address string goes to updateResults unchanged, with no trimming or blank check, so the
     * repository decides what empty input returns. There is no try/catch, so any exception thrown
     * by the repository reaches the caller.
     */
    override suspend fun getAddressAutocompleteResults(address: String): List<String> {
        return questionnaireAddressRepository.updateResults(address)
    }
}
