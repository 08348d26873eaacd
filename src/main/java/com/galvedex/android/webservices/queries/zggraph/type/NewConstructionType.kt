/*
 * Maps the GraphQL enum NewConstructionType to Kotlin constants, each keeping its server string in
 * rawValue.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class NewConstructionType(
  val rawValue: String,
) {
  BUILDER_LOT_AND_PRIMARY_PLAN_FACTS("BUILDER_LOT_AND_PRIMARY_PLAN_FACTS"),
  BUILDER_PLAN("BUILDER_PLAN"),
  BUILDER_SPEC("BUILDER_SPEC"),
  /**
   * Fallback for unlisted strings; it is not among the three values in the EnumType list.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("NewConstructionType", listOf("BUILDER_LOT_AND_PRIMARY_PLAN_FACTS", "BUILDER_PLAN", "BUILDER_SPEC"))

    /**
     * Looks for an exact rawValue match, so "BUILDER_PLAN" gives BUILDER_PLAN and "builder_plan"
     * gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): NewConstructionType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
