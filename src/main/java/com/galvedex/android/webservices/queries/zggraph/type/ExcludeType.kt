/*
 * Maps exclusion strings to four constants, and any other string to UNKNOWN__.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class ExcludeType(
  val rawValue: String,
) {
  /**
   * The raw value has no underscore between BACKUP and OFFERS, so ContingencyType's
   * "ACCEPTING_BACKUP_OFFERS" yields UNKNOWN__ here.
   */
  ACCEPTING_BACKUPOFFERS("ACCEPTING_BACKUPOFFERS"),
  NO_HOA_DATA("NO_HOA_DATA"),
  PENDING("PENDING"),
  SENIOR_COMMUNITY("SENIOR_COMMUNITY"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("ExcludeType", listOf("ACCEPTING_BACKUPOFFERS", "NO_HOA_DATA", "PENDING", "SENIOR_COMMUNITY"))

    /**
     * Linear, case-sensitive search over entries, falling back to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ExcludeType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
