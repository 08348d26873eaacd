/*
 * Maps email frequency strings to INSTANT, DAILY or NEVER. safeValueOf returns UNKNOWN__ when no
 * constant's rawValue equals the input, for example "WEEKLY".
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class ZessSavedSearchEmailFrequency(
  val rawValue: String,
) {
  INSTANT("INSTANT"),
  DAILY("DAILY"),
  NEVER("NEVER"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("ZessSavedSearchEmailFrequency", listOf("INSTANT", "DAILY", "NEVER"))

    fun safeValueOf(rawValue: String): ZessSavedSearchEmailFrequency = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
