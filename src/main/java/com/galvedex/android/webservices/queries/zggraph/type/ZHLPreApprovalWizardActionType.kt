/*
 * Maps the wizard's NEXT, BACK and ESCAPE actions to constants, with UNKNOWN__ as fallback.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class ZHLPreApprovalWizardActionType(
  val rawValue: String,
) {
  NEXT("NEXT"),
  BACK("BACK"),
  ESCAPE("ESCAPE"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("ZHLPreApprovalWizardActionType", listOf("NEXT", "BACK", "ESCAPE"))

    /**
     * For example, "ESCAPE" returns ESCAPE and "SKIP" returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ZHLPreApprovalWizardActionType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
