/*
 * Maps the GraphQL enum RentalApplicationsAcceptedType to Kotlin, with UNKNOWN__ standing in for
 * any server value the schema list does not name.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class RentalApplicationsAcceptedType(
  val rawValue: String,
) {
  APPLY_NOW("APPLY_NOW"),
  THIRD_PARTY("THIRD_PARTY"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("RentalApplicationsAcceptedType", listOf("APPLY_NOW", "THIRD_PARTY"))

    /**
     * Returns the entry whose rawValue matches exactly, so "apply_now" yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): RentalApplicationsAcceptedType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
