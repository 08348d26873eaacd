/*
 * Mirror of the ApplicantStatus enum, covering pending, completed and withdrawn, plus UNKNOWN__
 * for unrecognized values.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class ApplicantStatus(
  val rawValue: String,
) {
  PENDING("PENDING"),
  COMPLETED("COMPLETED"),
  WITHDRAWN("WITHDRAWN"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("ApplicantStatus", listOf("PENDING", "COMPLETED", "WITHDRAWN"))

    /**
     * "WITHDRAWN" maps to WITHDRAWN, while an unexpected "REJECTED" maps to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ApplicantStatus = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
