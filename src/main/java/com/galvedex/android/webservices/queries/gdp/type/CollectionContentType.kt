/*
 * Content-type enum whose only entry is the UNKNOWN__ fallback and whose schema list is empty, so
 * safeValueOf turns every string into UNKNOWN__.
 */
package com.galvedex.android.webservices.queries.gdp.type

import com.apollographql.apollo.api.EnumType

enum class CollectionContentType(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("CollectionContentType", listOf())

    fun safeValueOf(rawValue: String): CollectionContentType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
