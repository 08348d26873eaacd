package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class CreditScoreRangeBucket(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("CreditScoreRangeBucket", listOf())

    fun safeValueOf(rawValue: String): CreditScoreRangeBucket = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
