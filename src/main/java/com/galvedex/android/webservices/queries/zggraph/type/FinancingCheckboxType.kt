/*
 * Maps financing checkbox strings to three constants, and any other string to UNKNOWN__.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class FinancingCheckboxType(
  val rawValue: String,
) {
  ZHL("ZHL"),
  ZGMI("ZGMI"),
  /**
   * NONE is a schema value, so "NONE" resolves here, while an unrecognized string resolves to
   * UNKNOWN__.
   */
  NONE("NONE"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("FinancingCheckboxType", listOf("ZHL", "ZGMI", "NONE"))

    fun safeValueOf(rawValue: String): FinancingCheckboxType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
