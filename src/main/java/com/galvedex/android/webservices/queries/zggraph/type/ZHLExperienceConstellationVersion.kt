/*
 * Maps the schema's single version value to a constant, with UNKNOWN__ for the rest.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class ZHLExperienceConstellationVersion(
  val rawValue: String,
) {
  ANDROID_8("ANDROID_8"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("ZHLExperienceConstellationVersion", listOf("ANDROID_8"))

    /**
     * Only "ANDROID_8" matches; any other version string, for example "ANDROID_9", returns
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ZHLExperienceConstellationVersion = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
