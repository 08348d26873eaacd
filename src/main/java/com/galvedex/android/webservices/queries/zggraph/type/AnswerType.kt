/*
 * Mirror of the AnswerType enum, whose only known value is BOOLEAN.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class AnswerType(
  val rawValue: String,
) {
  BOOLEAN("BOOLEAN"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("AnswerType", listOf("BOOLEAN"))

    /**
     * Any other string falls back to UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String): AnswerType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
