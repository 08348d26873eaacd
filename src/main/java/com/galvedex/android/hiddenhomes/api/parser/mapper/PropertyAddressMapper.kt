package com.galvedex.android.hiddenhomes.api.parser.mapper

import com.galvedex.android.data.Address
import com.galvedex.android.hiddenhomes.zggraph.HiddenHomesListDetailsQuery
import javax.inject.Inject

/**
 * Builds a hidden home's address: city, state and postal code from its address, the street from
 * the first line of its formatted address.
 */
class PropertyAddressMapper @Inject constructor() : (HiddenHomesListDetailsQuery.Property) -> Address {

    override operator fun invoke(from: HiddenHomesListDetailsQuery.Property) = Address(
        city = from.address?.city,
        state = from.address?.state,
        zipcode = from.address?.postalCode,
        streetAddress = from.formattedAddress?.line1
    )
}
