/*
 * Holds the metadata parsed for one address. Every property is nullable, so any key may be absent
 * or null in the JSON. The @Json names repeat the property names, and buildingId defaults to null
 * so callers may omit it.
 */
package com.galvedex.android.webservices.onboarding

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class AddressMetadataJson(
    @Json(name = "addressType") val addressType: AddressMetadataTypeJson?,
    @Json(name = "streetNumber") val streetNumber: String?,
    @Json(name = "streetName") val streetName: String?,
    @Json(name = "unitNumber") val unitNumber: String?,
    @Json(name = "city") val city: String?,
    @Json(name = "state") val state: String?,
    @Json(name = "country") val country: String?,
    @Json(name = "zipCode") val zipCode: String?,
    @Json(name = "zpid") val zpid: Int?,
    @Json(name = "maloneId") val maloneId: Long?,
    @Json(name = "lat") val lat: Double?,
    @Json(name = "lng") val lng: Double?,
    @Json(name = "buildingId") val buildingId: String? = null
)
