/*
 * Maps the schema's four pre-approval section types to constants, with UNKNOWN__ for any other raw
 * value.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class ZHLPreApprovalSectionType(
  val rawValue: String,
) {
  REVIEW("REVIEW"),
  INCOME("INCOME"),
  FINANCE("FINANCE"),
  PERSONAL("PERSONAL"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("ZHLPreApprovalSectionType", listOf("REVIEW", "INCOME", "FINANCE", "PERSONAL"))

    /**
     * For example, "INCOME" returns INCOME, while an unlisted "ASSETS" returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ZHLPreApprovalSectionType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
