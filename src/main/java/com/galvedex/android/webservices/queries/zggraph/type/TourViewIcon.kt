/*
 * Mirrors the GraphQL enum TourViewIcon: each constant carries the exact server string, and
 * UNKNOWN__ takes strings the schema list doesn't name.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class TourViewIcon(
  val rawValue: String,
) {
  IconArrowLeftOutline("IconArrowLeftOutline"),
  IconArrowRightOutline("IconArrowRightOutline"),
  IconCheckmarkCircleOutline("IconCheckmarkCircleOutline"),
  IconMessageOutline("IconMessageOutline"),
  DetailedIconHandshake("DetailedIconHandshake"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("TourViewIcon", listOf("IconArrowLeftOutline", "IconArrowRightOutline", "IconCheckmarkCircleOutline", "IconMessageOutline", "DetailedIconHandshake"))

    /**
     * Scans entries for an exact rawValue match, so "IconMessageOutline" maps to its constant and
     * any other string to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): TourViewIcon = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
