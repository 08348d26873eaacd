/*
 * Mirror of the AgentDirectoryTag enum, whose schema list holds only WARNING.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class AgentDirectoryTag(
  val rawValue: String,
) {
  WARNING("WARNING"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("AgentDirectoryTag", listOf("WARNING"))

    /**
     * Any raw value other than "WARNING", including "UNKNOWN__" itself, yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): AgentDirectoryTag = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
