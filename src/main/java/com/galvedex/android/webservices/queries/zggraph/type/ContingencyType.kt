/*
 * Maps the three contingency strings the schema defines to constants, and any other string to
 * UNKNOWN__.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class ContingencyType(
  val rawValue: String,
) {
  ACCEPTING_BACKUP_OFFERS("ACCEPTING_BACKUP_OFFERS"),
  CONTINGENT("CONTINGENT"),
  UNDER_CONTRACT("UNDER_CONTRACT"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * UNKNOWN__ is left out, so the descriptor lists only the three schema values.
     */
    val type: EnumType = EnumType("ContingencyType", listOf("ACCEPTING_BACKUP_OFFERS", "CONTINGENT", "UNDER_CONTRACT"))

    /**
     * "ACCEPTING_BACKUPS", the ContingentListingType spelling, does not match here and yields
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ContingencyType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
