/*
 * Maps the schema's two message styles, INFO and ERROR, to constants, with UNKNOWN__ as fallback.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class ZHLErrorMessageStyle(
  val rawValue: String,
) {
  INFO("INFO"),
  ERROR("ERROR"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("ZHLErrorMessageStyle", listOf("INFO", "ERROR"))

    /**
     * A value such as "WARNING" is not listed, so it returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ZHLErrorMessageStyle = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
