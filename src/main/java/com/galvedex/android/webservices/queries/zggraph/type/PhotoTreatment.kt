/*
 * Maps the three PhotoTreatment GraphQL enum values to Kotlin constants, plus an UNKNOWN__
 * fallback that the EnumType list does not contain.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class PhotoTreatment(
  val rawValue: String,
) {
  PROPERTY_THUMBNAIL_150_112("PROPERTY_THUMBNAIL_150_112"),
  PROPERTY_MEDIUM("PROPERTY_MEDIUM"),
  PROPERTY_XXL("PROPERTY_XXL"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("PhotoTreatment", listOf("PROPERTY_THUMBNAIL_150_112", "PROPERTY_MEDIUM", "PROPERTY_XXL"))

    /**
     * Matches rawValue exactly. "PROPERTY_XXL" gives PROPERTY_XXL, and "PROPERTY_LARGE" or a
     * lower-case spelling gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): PhotoTreatment = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
