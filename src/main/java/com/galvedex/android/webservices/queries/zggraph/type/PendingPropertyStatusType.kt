/*
 * Maps the PendingPropertyStatusType GraphQL enum, with values PENDING and
 * ACCEPTING_BACKUP_OFFERS, to Kotlin constants plus an UNKNOWN__ fallback.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class PendingPropertyStatusType(
  val rawValue: String,
) {
  PENDING("PENDING"),
  ACCEPTING_BACKUP_OFFERS("ACCEPTING_BACKUP_OFFERS"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("PendingPropertyStatusType", listOf("PENDING", "ACCEPTING_BACKUP_OFFERS"))

    /**
     * Does a linear exact match on rawValue. "PENDING" gives PENDING, and an unlisted value such
     * as "SOLD" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): PendingPropertyStatusType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
