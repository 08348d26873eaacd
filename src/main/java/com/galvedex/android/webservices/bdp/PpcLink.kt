/*
 * Models a JSON link with an optional mobile flag and path.
 */
package com.galvedex.android.webservices.bdp

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PpcLink(
  val mobile: Boolean?,
  val path: String?
)
