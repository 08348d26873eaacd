/*
 * Recognizes only SUCCESS. safeValueOf returns UNKNOWN__ for any other string, such as "FAILURE".
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class ZIMResponseType(
  val rawValue: String,
) {
  SUCCESS("SUCCESS"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("ZIMResponseType", listOf("SUCCESS"))

    fun safeValueOf(rawValue: String): ZIMResponseType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
