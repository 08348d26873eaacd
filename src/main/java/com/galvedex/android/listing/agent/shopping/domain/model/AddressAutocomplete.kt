/*
 * Holds one address suggestion with its optional zpid and ZIP code.
 */
package com.galvedex.android.listing.agent.shopping.domain.model

class AddressAutocomplete(
    val address: String,
    val zpid: Int?,
    val zipCode: String?
)
