/*
 * Holds a building-details response: an optional data payload and an optional errors string.
 */
package com.galvedex.android.webservices.bdp

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BuildingDetailsResults(val data: BuildingInfoDetail?, val errors: String?)
