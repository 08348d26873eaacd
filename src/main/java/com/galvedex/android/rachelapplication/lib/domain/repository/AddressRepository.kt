/*
 * Declares the suspend lookup that turns partly typed address text into a Result holding a list of
 * suggested addresses.
 */
package com.galvedex.android.rachelapplication.lib.domain.repository

import com.galvedex.android.rachelapplication.lib.data.model.result.Result

/** Completes a partly typed address. */
interface AddressRepository {
    suspend fun getAutoCompleteAddress(partialAddress: String): Result<List<AddressSuggestion>>
}
