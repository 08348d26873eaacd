/*
 * Models a JSON object whose units list may be absent.
 */
package com.galvedex.android.webservices.bdp

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FloorPlans(
  val units: List<Units>?
)
