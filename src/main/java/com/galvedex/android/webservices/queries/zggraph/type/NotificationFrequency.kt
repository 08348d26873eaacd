package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

/**
 * How often a category's notifications are sent on a channel. The notification
 * center's settings use them.
 */
enum class NotificationFrequency(
  val rawValue: String,
) {
  INSTANT("INSTANT"),
  DAILY("DAILY"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("NotificationFrequency", listOf("INSTANT", "DAILY"))

    fun safeValueOf(rawValue: String): NotificationFrequency = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
