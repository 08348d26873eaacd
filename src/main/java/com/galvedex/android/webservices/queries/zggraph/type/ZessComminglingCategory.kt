/*
 * Decodes commingling category strings into three known constants, with UNKNOWN__ as the
 * safeValueOf fallback.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class ZessComminglingCategory(
  val rawValue: String,
) {
  RULES_APPLICABLE("RULES_APPLICABLE"),
  RULES_NOT_APPLICABLE("RULES_NOT_APPLICABLE"),
  COMMINGLED("COMMINGLED"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * The schema value list excludes UNKNOWN__, so it names only the three declared values.
     */
    val type: EnumType = EnumType("ZessComminglingCategory", listOf("RULES_APPLICABLE", "RULES_NOT_APPLICABLE", "COMMINGLED"))

    fun safeValueOf(rawValue: String): ZessComminglingCategory = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
