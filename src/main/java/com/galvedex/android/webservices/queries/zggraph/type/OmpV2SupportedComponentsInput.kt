/*
 * Lists the three values of the OmpV2SupportedComponentsInput GraphQL enum. Each constant name is
 * spelled exactly like its raw value, and UNKNOWN__ is added as a fallback outside the EnumType
 * list.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class OmpV2SupportedComponentsInput(
  val rawValue: String,
) {
  OmpV2AndroidUpsellCardV0("OmpV2AndroidUpsellCardV0"),
  OmpV2AndroidEmphasizedUpsell("OmpV2AndroidEmphasizedUpsell"),
  OmpV2AndroidDoubleBarChartUpsell("OmpV2AndroidDoubleBarChartUpsell"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("OmpV2SupportedComponentsInput", listOf("OmpV2AndroidUpsellCardV0", "OmpV2AndroidEmphasizedUpsell", "OmpV2AndroidDoubleBarChartUpsell"))

    /**
     * The rawValue comparison is case-sensitive. "OmpV2AndroidEmphasizedUpsell" resolves to its
     * constant, but "ompv2androidemphasizedupsell" falls back to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): OmpV2SupportedComponentsInput = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
