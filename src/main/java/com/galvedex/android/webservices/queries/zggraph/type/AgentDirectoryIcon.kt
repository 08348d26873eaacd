/*
 * Client-side mirror of the AgentDirectoryIcon enum, with UNKNOWN__ catching any value this build
 * does not list.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class AgentDirectoryIcon(
  val rawValue: String,
) {
  LOCATION("LOCATION"),
  NAME("NAME"),
  PHONE("PHONE"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("AgentDirectoryIcon", listOf("LOCATION", "NAME", "PHONE"))

    /**
     * Matching is case-sensitive: "PHONE" returns PHONE, but "phone" finds nothing and returns
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): AgentDirectoryIcon = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
