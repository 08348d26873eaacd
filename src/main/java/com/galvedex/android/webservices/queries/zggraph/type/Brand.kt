/*
 * Maps the schema enum Brand to Kotlin; its single listed value is lowercase, and because matching
 * is case-sensitive, other casings become UNKNOWN__.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class Brand(
  val rawValue: String,
) {
  zillow("zillow"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("Brand", listOf("zillow"))

    fun safeValueOf(rawValue: String): Brand = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
