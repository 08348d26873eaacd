/*
 * Maps the GraphQL enum QuestionnaireAnswersStatus to Kotlin, with UNKNOWN__ catching any value
 * the schema list does not name.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class QuestionnaireAnswersStatus(
  val rawValue: String,
) {
  COMPLETED("COMPLETED"),
  IN_PROGRESS("IN_PROGRESS"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("QuestionnaireAnswersStatus", listOf("COMPLETED", "IN_PROGRESS"))

    /**
     * Exact, case-sensitive match on rawValue, so "DONE" or "completed" yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): QuestionnaireAnswersStatus = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
