/*
 * Mirror of the ApplicationStatus enum's five values, with UNKNOWN__ as a client-only fallback
 * that the schema list leaves out.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class ApplicationStatus(
  val rawValue: String,
) {
  PARTIALLY_SUBMITTED("PARTIALLY_SUBMITTED"),
  SUBMITTED("SUBMITTED"),
  CONDITIONALLY_APPROVED("CONDITIONALLY_APPROVED"),
  APPROVED("APPROVED"),
  WITHDRAWN("WITHDRAWN"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("ApplicationStatus", listOf("PARTIALLY_SUBMITTED", "SUBMITTED", "CONDITIONALLY_APPROVED", "APPROVED", "WITHDRAWN"))

    /**
     * Scans entries in order. Because every raw value is distinct, declaration order never changes
     * which constant matches.
     */
    fun safeValueOf(rawValue: String): ApplicationStatus = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
