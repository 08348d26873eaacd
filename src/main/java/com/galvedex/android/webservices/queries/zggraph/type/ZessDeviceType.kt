/*
 * Knows only ANDROID. safeValueOf compares rawValue exactly and returns UNKNOWN__ for any other
 * device string.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class ZessDeviceType(
  val rawValue: String,
) {
  ANDROID("ANDROID"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("ZessDeviceType", listOf("ANDROID"))

    fun safeValueOf(rawValue: String): ZessDeviceType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
