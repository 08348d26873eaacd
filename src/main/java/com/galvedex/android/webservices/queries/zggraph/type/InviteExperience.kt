/*
 * Mirrors a two-value schema enum whose descriptor omits UNKNOWN__. The safeValueOf match is
 * exact, so "ZIM" gives ZIM, while "zim" or an unlisted string gives UNKNOWN__.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class InviteExperience(
  val rawValue: String,
) {
  CYOL("CYOL"),
  ZIM("ZIM"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("InviteExperience", listOf("CYOL", "ZIM"))

    fun safeValueOf(rawValue: String): InviteExperience = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
