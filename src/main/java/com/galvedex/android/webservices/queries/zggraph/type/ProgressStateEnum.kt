/*
 * Mirrors the ProgressStateEnum GraphQL enum, whose EnumType lists nothing. Its lookup therefore
 * always answers UNKNOWN__, whatever string it gets.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class ProgressStateEnum(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("ProgressStateEnum", listOf())

    fun safeValueOf(rawValue: String): ProgressStateEnum = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
