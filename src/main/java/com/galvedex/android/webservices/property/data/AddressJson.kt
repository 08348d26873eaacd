/*
 * Holds an address with every part optional; null means the part was absent or JSON null.
 */
package com.galvedex.android.webservices.property.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressJson(
    val streetAddress: String?,
    val zipcode: String?,
    val city: String?,
    val state: String?,
    val buildingId: Long?
)
