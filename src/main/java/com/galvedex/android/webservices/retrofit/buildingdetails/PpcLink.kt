package com.galvedex.android.webservices.retrofit.buildingdetails

import com.squareup.moshi.JsonClass

/**
 * Both properties are optional, and absent or null keys leave them null.
 */
@JsonClass(generateAdapter = true)
data class PpcLink(
  val mobile: Boolean?,
  val path: String?
)
