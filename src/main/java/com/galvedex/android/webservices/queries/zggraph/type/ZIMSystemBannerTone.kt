/*
 * Maps banner tone strings to HERO, NEUTRAL, SOFT or IMPACT. The linear search in safeValueOf
 * returns UNKNOWN__ when none match, including for lowercase "hero".
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class ZIMSystemBannerTone(
  val rawValue: String,
) {
  HERO("HERO"),
  NEUTRAL("NEUTRAL"),
  SOFT("SOFT"),
  IMPACT("IMPACT"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("ZIMSystemBannerTone", listOf("HERO", "NEUTRAL", "SOFT", "IMPACT"))

    fun safeValueOf(rawValue: String): ZIMSystemBannerTone = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
