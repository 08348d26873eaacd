/*
 * Enum of collection types whose only schema value is COSHOPPING.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class CollectionType(
  val rawValue: String,
) {
  COSHOPPING("COSHOPPING"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("CollectionType", listOf("COSHOPPING"))

    /**
     * "COSHOPPING" matches its constant, and every other string yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): CollectionType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
