/*
 * Maps the GraphQL enum ListingComminglingCategory to Kotlin, with only the fallback constant.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class ListingComminglingCategory(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * The schema value list is empty, so safeValueOf returns UNKNOWN__ for every input.
     */
    val type: EnumType = EnumType("ListingComminglingCategory", listOf())

    fun safeValueOf(rawValue: String): ListingComminglingCategory = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
