/*
 * Maps the schema enum BoltronUISize, with its five values XS through XL, to Kotlin.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class BoltronUISize(
  val rawValue: String,
) {
  XS("XS"),
  SM("SM"),
  MD("MD"),
  LG("LG"),
  XL("XL"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("BoltronUISize", listOf("XS", "SM", "MD", "LG", "XL"))

    /**
     * An exact-text match, so "MD" gives MD and "md" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): BoltronUISize = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
