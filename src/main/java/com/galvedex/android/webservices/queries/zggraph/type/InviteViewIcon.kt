/*
 * Schema enum whose descriptor lists no values, so safeValueOf maps every string it is given to
 * UNKNOWN__.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class InviteViewIcon(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("InviteViewIcon", listOf())

    fun safeValueOf(rawValue: String): InviteViewIcon = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
