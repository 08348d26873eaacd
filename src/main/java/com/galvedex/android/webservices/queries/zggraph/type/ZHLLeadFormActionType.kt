/*
 * Maps the lead form's NEXT and BACK actions to constants, with UNKNOWN__ as fallback.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class ZHLLeadFormActionType(
  val rawValue: String,
) {
  NEXT("NEXT"),
  BACK("BACK"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("ZHLLeadFormActionType", listOf("NEXT", "BACK"))

    /**
     * An action the schema lacks, such as "ESCAPE", returns UNKNOWN__ here.
     */
    fun safeValueOf(rawValue: String): ZHLLeadFormActionType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
