/*
 * Maps the schema's three lead form stage ids to constants, with UNKNOWN__ catching any other raw
 * value.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class ZHLUniversalLeadFormStageId(
  val rawValue: String,
) {
  CONTEXT_SETTING("CONTEXT_SETTING"),
  LEAD_FORM("LEAD_FORM"),
  LEAD_CREATE_WAIT("LEAD_CREATE_WAIT"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("ZHLUniversalLeadFormStageId", listOf("CONTEXT_SETTING", "LEAD_FORM", "LEAD_CREATE_WAIT"))

    /**
     * For example, "LEAD_FORM" returns LEAD_FORM, while a new stage such as "LEAD_DONE" matches no
     * entry and returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ZHLUniversalLeadFormStageId = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
