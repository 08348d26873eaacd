/*
 * Maps the schema's two rate sources to constants, with UNKNOWN__ as fallback.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class ZHLRatesSource(
  val rawValue: String,
) {
  ZHL("ZHL"),
  ZGMI("ZGMI"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("ZHLRatesSource", listOf("ZHL", "ZGMI"))

    /**
     * For example, "ZGMI" returns ZGMI, and any other string returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ZHLRatesSource = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
