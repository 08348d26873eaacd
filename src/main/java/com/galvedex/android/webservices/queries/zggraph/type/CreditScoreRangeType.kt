/*
 * Maps credit score range strings to five constants, and any other string to UNKNOWN__.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class CreditScoreRangeType(
  val rawValue: String,
) {
  /**
   * POOR takes ordinal 0 and BAD 1, the reverse of CreditScoreRangeBucket, so ordinal comparisons
   * differ between the two.
   */
  POOR("POOR"),
  BAD("BAD"),
  AVERAGE("AVERAGE"),
  GOOD("GOOD"),
  EXCELLENT("EXCELLENT"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("CreditScoreRangeType", listOf("POOR", "BAD", "AVERAGE", "GOOD", "EXCELLENT"))

    fun safeValueOf(rawValue: String): CreditScoreRangeType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
