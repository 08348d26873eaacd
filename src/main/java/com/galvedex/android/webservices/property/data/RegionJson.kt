/*
 * Holds an optional subdivisionId and groupName, either of which may be absent or null in JSON.
 */
package com.galvedex.android.webservices.property.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegionJson(
    val subdivisionId: Int?,
    val groupName: String?
)
