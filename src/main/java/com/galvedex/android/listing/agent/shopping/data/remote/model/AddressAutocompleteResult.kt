package com.galvedex.android.listing.agent.shopping.data.remote.model

/**
 * One address that the autocomplete search found.
 */
data class AddressAutocompleteResult(
    val address: String,
    val zpid: Int?,
    val zipCode: String?,
    val city: String?,
)
