/*
 * The schema list here is empty, so UNKNOWN__ is the only constant.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class ZHLExperienceSupportedOperation(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("ZHLExperienceSupportedOperation", listOf())

    /**
     * UNKNOWN__ is returned for every raw value, since no other entry exists.
     */
    fun safeValueOf(rawValue: String): ZHLExperienceSupportedOperation = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
