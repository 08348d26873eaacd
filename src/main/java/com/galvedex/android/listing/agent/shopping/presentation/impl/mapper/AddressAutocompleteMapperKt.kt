/*
 * Maps domain address-autocomplete suggestions to the UI address model, copying address, zpid and
 * zip code field by field; the list overload maps each element, keeping order and size.
 */
package com.galvedex.android.listing.agent.shopping.presentation.impl.mapper

import com.galvedex.android.listing.agent.shopping.domain.model.AddressAutocomplete
import com.galvedex.android.listing.agent.shopping.presentation.model.AgentContactAddressUiModel

internal fun AddressAutocomplete.mapToUiAddressAutocomplete(): AgentContactAddressUiModel {
    return AgentContactAddressUiModel(
        address = this.address,
        zpid = this.zpid,
        zipCode = this.zipCode
    )
}

internal fun List<AddressAutocomplete>.mapToUiAddressAutocomplete(): List<AgentContactAddressUiModel> {
    return map { it.mapToUiAddressAutocomplete() }
}
