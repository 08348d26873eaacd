/*
 * Maps the schema's two flow directions to constants, with UNKNOWN__ catching any other value.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class ZHLExperienceFlowDirection(
  val rawValue: String,
) {
  VERTICAL("VERTICAL"),
  HORIZONTAL("HORIZONTAL"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("ZHLExperienceFlowDirection", listOf("VERTICAL", "HORIZONTAL"))

    /**
     * For example, "HORIZONTAL" returns HORIZONTAL, while "horizontal" matches nothing and returns
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ZHLExperienceFlowDirection = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
