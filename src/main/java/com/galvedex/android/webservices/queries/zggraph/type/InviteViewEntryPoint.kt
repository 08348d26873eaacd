/*
 * Mirrors a single-value schema enum whose descriptor omits UNKNOWN__. The safeValueOf match is
 * exact, so only "SAVED_SEARCH" gives SAVED_SEARCH, and any other string gives UNKNOWN__.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class InviteViewEntryPoint(
  val rawValue: String,
) {
  SAVED_SEARCH("SAVED_SEARCH"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("InviteViewEntryPoint", listOf("SAVED_SEARCH"))

    fun safeValueOf(rawValue: String): InviteViewEntryPoint = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
