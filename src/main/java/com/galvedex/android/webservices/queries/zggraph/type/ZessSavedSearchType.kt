/*
 * Declares no known saved search types, so the EnumType list is empty and safeValueOf turns every
 * string into UNKNOWN__.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class ZessSavedSearchType(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("ZessSavedSearchType", listOf())

    fun safeValueOf(rawValue: String): ZessSavedSearchType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
