/*
 * Enum of form module versions with the single schema value V1, where unrecognized strings become
 * UNKNOWN__.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class CallSchedulerFormModuleVersion(
  val rawValue: String,
) {
  V1("V1"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("CallSchedulerFormModuleVersion", listOf("V1"))

    /**
     * A lookup of "V1" returns V1, and a lookup of "V2" returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): CallSchedulerFormModuleVersion = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
