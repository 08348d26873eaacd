/*
 * Holds region metadata. Every field is nullable, so an object missing any key still builds.
 */
package com.galvedex.android.webservices.onboarding

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegionMetadataJson(
    val regionId: Int?,
    val regionType: RegionMetadataTypeJson?,
    val city: String?,
    val county: String?,
    val countyFIPS: String?,
    val state: String?,
    val country: String?,
    val zipCode: String?,
    val lat: Double?,
    val lng: Double?,
)
