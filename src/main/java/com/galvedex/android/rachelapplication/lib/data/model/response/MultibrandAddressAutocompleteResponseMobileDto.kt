/*
 * Holds the address suggestions for a partly typed address. The list and each field may be null.
 */
package com.galvedex.android.rachelapplication.lib.data.model.response

import androidx.annotation.Keep

/** The addresses that complete a partly typed address. */
@Keep
data class MultibrandAddressAutocompleteResponseMobileDto(
    val addresses: List<Address>?,
) {
    /**
     * This nested type is distinct from the package's top-level Address used by
     * ApplicationShareInformation. Qualify it where both are in scope.
     */
    @Keep
    data class Address(
        val name: String?,
        val streetNumber: String?,
        val street: String?,
        val city: String?,
        val state: String?,
        val zip: String?,
        val propertyId: String?,
        val zpid: String?,
        val maloneId: String?,
    )
}
