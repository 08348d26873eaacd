/*
 * Mirror of AuthAssuranceLevel with an empty schema list. Its safeValueOf returns UNKNOWN__ for
 * every string.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class AuthAssuranceLevel(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("AuthAssuranceLevel", listOf())

    fun safeValueOf(rawValue: String): AuthAssuranceLevel = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
