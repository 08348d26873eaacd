/*
 * Declares the schema enum BoltronUIIllustration with an empty value list, so safeValueOf maps any
 * input string to UNKNOWN__.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class BoltronUIIllustration(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("BoltronUIIllustration", listOf())

    fun safeValueOf(rawValue: String): BoltronUIIllustration = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
