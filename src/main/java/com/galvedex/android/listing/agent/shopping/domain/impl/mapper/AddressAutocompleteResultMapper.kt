/*
 * Converts remote address autocomplete results into domain AddressAutocomplete values, copying
 * address, zpid and zipCode unchanged, one at a time or across a list.
 */
package com.galvedex.android.listing.agent.shopping.domain.impl.mapper

import com.galvedex.android.listing.agent.shopping.data.remote.model.AddressAutocompleteResult
import com.galvedex.android.listing.agent.shopping.domain.model.AddressAutocomplete

internal fun AddressAutocompleteResult.mapToAddressAutocomplete(): AddressAutocomplete {
    return AddressAutocomplete(
        address = this.address,
        zpid = this.zpid,
        zipCode = this.zipCode
    )
}

/**
 * Maps each element in order, so an empty list gives an empty list.
 */
internal fun List<AddressAutocompleteResult>.mapToAddressAutocomplete() = map {
    it.mapToAddressAutocomplete()
}
