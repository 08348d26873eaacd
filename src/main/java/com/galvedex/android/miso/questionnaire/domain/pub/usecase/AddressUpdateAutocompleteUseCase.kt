/*
 * Declares a suspending lookup returning autocomplete suggestion strings for an address.
 */
package com.galvedex.android.miso.questionnaire.domain.pub.usecase

interface AddressUpdateAutocompleteUseCase {
    suspend fun getAddressAutocompleteResults(address: String): List<String>
}
