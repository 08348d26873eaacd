/*
 * Holds three optional Boolean flags and an optional platform string, all nullable.
 */
package com.galvedex.android.webservices.property

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeDetailsUriParameters(
  val showFactsAndFeatures: Boolean?,
  val platform: String?,
  val googleMaps: Boolean?,
  val streetView: Boolean?
)
