/*
 * Mirrors a schema enum whose wire values are camelCase or lowercase, not upper case. Matching in
 * safeValueOf is exact, so "voucher" gives voucher, while "VOUCHER" or any unlisted string gives
 * UNKNOWN__.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class IncomeType(
  val rawValue: String,
) {
  employment("employment"),
  selfEmployed("selfEmployed"),
  voucher("voucher"),
  other("other"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("IncomeType", listOf("employment", "selfEmployed", "voucher", "other"))

    fun safeValueOf(rawValue: String): IncomeType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
