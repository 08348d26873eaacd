/*
 * Maps the schema's single lead source to a constant, with UNKNOWN__ for any other value.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class ZHLUniversalLeadFormLeadSource(
  val rawValue: String,
) {
  BUYABILITY_FROM_HDP("BUYABILITY_FROM_HDP"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("ZHLUniversalLeadFormLeadSource", listOf("BUYABILITY_FROM_HDP"))

    /**
     * Only "BUYABILITY_FROM_HDP" matches a listed source; any other string, such as
     * "BUYABILITY_FROM_SRP", returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ZHLUniversalLeadFormLeadSource = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
