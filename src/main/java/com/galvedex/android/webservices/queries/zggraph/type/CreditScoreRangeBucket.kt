/*
 * Maps credit score bucket strings to five constants, and any other string to UNKNOWN__.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class CreditScoreRangeBucket(
  val rawValue: String,
) {
  /**
   * Declaration order sets ordinal and compareTo, so BAD (0) ranks below POOR (1), the reverse of
   * CreditScoreRangeType.
   */
  BAD("BAD"),
  POOR("POOR"),
  AVERAGE("AVERAGE"),
  GOOD("GOOD"),
  EXCELLENT("EXCELLENT"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("CreditScoreRangeBucket", listOf("BAD", "POOR", "AVERAGE", "GOOD", "EXCELLENT"))

    fun safeValueOf(rawValue: String): CreditScoreRangeBucket = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
