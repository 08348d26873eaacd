/*
 * Maps client context strings to GLOBAL or INBOX and is the type ZIMIsMessagingEligibleInput
 * carries; safeValueOf returns UNKNOWN__ for anything else.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class ZIMClientContext(
  val rawValue: String,
) {
  GLOBAL("GLOBAL"),
  INBOX("INBOX"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("ZIMClientContext", listOf("GLOBAL", "INBOX"))

    fun safeValueOf(rawValue: String): ZIMClientContext = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
