/*
 * Moshi model for a building details response that reads the JSON building field into
 * buildingDetailFacts; either part may be null.
 */
package com.galvedex.android.webservices.bdp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BuildingInfoDetail(
    @Json(name = "building") val buildingDetailFacts: BuildingDetailFacts?,
    val viewer: Viewer?
)
