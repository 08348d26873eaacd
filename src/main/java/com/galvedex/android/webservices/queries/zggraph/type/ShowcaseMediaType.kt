/*
 * Mirrors the ShowcaseMediaType schema enum of seven media kinds, with UNKNOWN__ taking any value
 * the client does not list.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class ShowcaseMediaType(
  val rawValue: String,
) {
  VIRTUAL_STAGING("VIRTUAL_STAGING"),
  MAP("MAP"),
  PHOTOS("PHOTOS"),
  FLOOR_PLAN("FLOOR_PLAN"),
  SKY_TOUR("SKY_TOUR"),
  VIRTUAL_TOUR("VIRTUAL_TOUR"),
  VIDEO("VIDEO"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("ShowcaseMediaType", listOf("VIRTUAL_STAGING", "MAP", "PHOTOS", "FLOOR_PLAN", "SKY_TOUR", "VIRTUAL_TOUR", "VIDEO"))

    /**
     * Matches rawValue exactly, so "VIDEO" gives VIDEO and "Video" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ShowcaseMediaType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
