/*
 * Maps the GraphQL enum UserSearchContext, covering rent, sold and sale contexts, to Kotlin
 * constants.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class UserSearchContext(
  val rawValue: String,
) {
  FOR_RENT("FOR_RENT"),
  SOLD("SOLD"),
  FOR_SALE("FOR_SALE"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("UserSearchContext", listOf("FOR_RENT", "SOLD", "FOR_SALE"))

    /**
     * The match is exact, so "FOR_SALE" resolves and "for_sale" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): UserSearchContext = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
