/*
 * Module-placement enum holding only UNKNOWN__, so safeValueOf returns UNKNOWN__ for every raw
 * string it is given.
 */
package com.galvedex.android.webservices.queries.gdp.type

import com.apollographql.apollo.api.EnumType

enum class ModulePlacement(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("ModulePlacement", listOf())

    fun safeValueOf(rawValue: String): ModulePlacement = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
