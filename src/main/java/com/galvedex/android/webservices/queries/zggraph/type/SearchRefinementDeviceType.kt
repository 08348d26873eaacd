/*
 * Mirrors the SearchRefinementDeviceType schema enum, whose only real value besides UNKNOWN__ is
 * ANDROID.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class SearchRefinementDeviceType(
  val rawValue: String,
) {
  ANDROID("ANDROID"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("SearchRefinementDeviceType", listOf("ANDROID"))

    /**
     * Any string other than "ANDROID" returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): SearchRefinementDeviceType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
