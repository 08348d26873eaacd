/*
 * The schema list here is empty, so UNKNOWN__ is the only constant.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class ZHLTagStyle(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("ZHLTagStyle", listOf())

    /**
     * Every raw tag style comes back as UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ZHLTagStyle = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
