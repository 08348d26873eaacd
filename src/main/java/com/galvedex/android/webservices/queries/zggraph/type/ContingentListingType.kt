/*
 * Maps the three contingent-listing strings to constants, and any other string to UNKNOWN__.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class ContingentListingType(
  val rawValue: String,
) {
  ACCEPTING_BACKUPS("ACCEPTING_BACKUPS"),
  CONTINGENT("CONTINGENT"),
  UNDER_CONTRACT("UNDER_CONTRACT"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * The descriptor omits UNKNOWN__ and lists only the three schema values.
     */
    val type: EnumType = EnumType("ContingentListingType", listOf("ACCEPTING_BACKUPS", "CONTINGENT", "UNDER_CONTRACT"))

    /**
     * "ACCEPTING_BACKUP_OFFERS", the ContingencyType spelling, does not match here and yields
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ContingentListingType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
