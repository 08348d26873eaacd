/*
 * Enum of per-channel states (ON, OFF, CHANNEL_NOT_REGISTERED), where unknown raw strings map to
 * UNKNOWN__.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class ChannelSetting(
  val rawValue: String,
) {
  ON("ON"),
  OFF("OFF"),
  CHANNEL_NOT_REGISTERED("CHANNEL_NOT_REGISTERED"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * The schema value list excludes UNKNOWN__, so it has three entries.
     */
    val type: EnumType = EnumType("ChannelSetting", listOf("ON", "OFF", "CHANNEL_NOT_REGISTERED"))

    fun safeValueOf(rawValue: String): ChannelSetting = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
