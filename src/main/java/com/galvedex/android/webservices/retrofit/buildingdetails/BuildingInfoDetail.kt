/*
 * Maps the JSON "building" object onto buildingDetailFacts, one level below the response's "data".
 */
package com.galvedex.android.webservices.retrofit.buildingdetails

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BuildingInfoDetail(@Json(name = "building") val buildingDetailFacts: BuildingDetailFacts?)
