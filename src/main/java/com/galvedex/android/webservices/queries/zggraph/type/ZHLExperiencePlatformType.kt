/*
 * The schema list here is empty, so UNKNOWN__ is the only constant.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class ZHLExperiencePlatformType(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("ZHLExperiencePlatformType", listOf())

    /**
     * UNKNOWN__ is returned for every raw value passed in.
     */
    fun safeValueOf(rawValue: String): ZHLExperiencePlatformType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
