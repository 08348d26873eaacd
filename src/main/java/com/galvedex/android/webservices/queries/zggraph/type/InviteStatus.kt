/*
 * Mirrors a two-value schema enum whose descriptor omits UNKNOWN__. The safeValueOf match is
 * exact, so "ACCEPTED" gives ACCEPTED, while "accepted" or an unlisted string gives UNKNOWN__.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class InviteStatus(
  val rawValue: String,
) {
  PENDING("PENDING"),
  ACCEPTED("ACCEPTED"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("InviteStatus", listOf("PENDING", "ACCEPTED"))

    fun safeValueOf(rawValue: String): InviteStatus = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
