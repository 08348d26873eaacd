/*
 * Converts an address from the contacted-rentals query into an AddressDomain by copying city,
 * state, zipcode and street address.
 */
package com.galvedex.android.renterhub.impl.domain.builder

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.renterhub.impl.domain.AddressDomain
import com.galvedex.android.webservices.queries.zggraph.ContactedRentalsQuery
import javax.inject.Inject

@StabilityInferred(parameters = 1)
class AddressDomainBuilder @Inject constructor() {

    /**
     * Arguments are passed by position, so reordering them could swap values without a compile
     * error.
     */
    fun convertToDomain(address: ContactedRentalsQuery.Address) = AddressDomain(
        address.city,
        address.state,
        address.zipcode,
        address.streetAddress,
    )
}
