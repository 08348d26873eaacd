/*
 * The schema list here is empty, so UNKNOWN__ is the only constant.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class ZHLPreApprovalMilestoneStatus(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("ZHLPreApprovalMilestoneStatus", listOf())

    /**
     * Every raw status the server sends comes back as UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ZHLPreApprovalMilestoneStatus = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
