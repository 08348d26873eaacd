/*
 * Kinds of address; Moshi maps each constant by its @Json name, which servervalue repeats as a
 * string.
 */
package com.galvedex.android.webservices.onboarding

import com.squareup.moshi.Json

internal enum class AddressMetadataTypeJson(val servervalue: String) {
    @Json(name = "rental_address") FOR_RENT("rental_address"),
    @Json(name = "forsale_address") FOR_SALE("forsale_address"),
    @Json(name = "sold_address") SOLD("sold_address")
}
