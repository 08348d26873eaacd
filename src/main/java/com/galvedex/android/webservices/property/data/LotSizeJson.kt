/*
 * Lot area as a nullable number paired with an optional unit.
 */
package com.galvedex.android.webservices.property.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LotSizeJson(
    val lotSize: Double?,
    val lotSizeUnit: LotSizeUnitJson?
)
