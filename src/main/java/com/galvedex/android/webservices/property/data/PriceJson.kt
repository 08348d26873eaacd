/*
 * Holds one price record read from JSON; every field is nullable, so any may be missing.
 */
package com.galvedex.android.webservices.property.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PriceJson(
    val value: Int?,
    val changedDate: Long?,
    val suffix: String?,
    val priceChange: Int?,
    val pricePerSquareFoot: Int?
)
