package com.galvedex.android.rachelapplication.lib.domain.usecase

import com.galvedex.android.rachelapplication.lib.data.model.result.Result
import com.galvedex.android.rachelapplication.lib.domain.repository.AddressRepository
import com.galvedex.android.rachelapplication.lib.domain.repository.AddressSuggestion
import javax.inject.Inject

/**
 * Domain use case for completing a partly typed property address.
 */
class AddressAutoCompleteUseCase @Inject constructor(
    private val addressRepository: AddressRepository
) {
    /**
     * @param partialAddress The text typed so far
     * @return Result wrapping the suggested addresses, straight from the repository
     */
    suspend fun getAddressAutoComplete(partialAddress: String): Result<List<AddressSuggestion>> {
        return addressRepository.getAutoCompleteAddress(partialAddress)
    }
}
