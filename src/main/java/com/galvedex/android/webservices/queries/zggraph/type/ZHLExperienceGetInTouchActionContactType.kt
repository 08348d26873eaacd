/*
 * The schema list here is empty, so UNKNOWN__ is the only constant.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class ZHLExperienceGetInTouchActionContactType(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("ZHLExperienceGetInTouchActionContactType", listOf())

    /**
     * The only value that can come back is UNKNOWN__, whatever raw value is passed in.
     */
    fun safeValueOf(rawValue: String): ZHLExperienceGetInTouchActionContactType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
