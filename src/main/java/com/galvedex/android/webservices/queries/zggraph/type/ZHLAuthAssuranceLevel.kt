/*
 * Maps the schema's four assurance-level names to constants, with UNKNOWN__ catching anything
 * else.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class ZHLAuthAssuranceLevel(
  val rawValue: String,
) {
  AAL0("AAL0"),
  AAL1("AAL1"),
  AAL2("AAL2"),
  AAL3("AAL3"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("ZHLAuthAssuranceLevel", listOf("AAL0", "AAL1", "AAL2", "AAL3"))

    /**
     * Matching is exact: "AAL2" gives AAL2, while "aal2" or "AAL4" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ZHLAuthAssuranceLevel = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
