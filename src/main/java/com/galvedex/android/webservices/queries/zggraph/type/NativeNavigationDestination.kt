/*
 * Maps the GraphQL enum NativeNavigationDestination, with one known value, to Kotlin constants.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class NativeNavigationDestination(
  val rawValue: String,
) {
  RETURN_TO_PREVIOUS_CONTEXT("RETURN_TO_PREVIOUS_CONTEXT"),
  /**
   * Stands for any destination string this enum does not list, so new server values still decode.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("NativeNavigationDestination", listOf("RETURN_TO_PREVIOUS_CONTEXT"))

    /**
     * Exact match only: "RETURN_TO_PREVIOUS_CONTEXT" maps to its constant, and anything else gives
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): NativeNavigationDestination = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
