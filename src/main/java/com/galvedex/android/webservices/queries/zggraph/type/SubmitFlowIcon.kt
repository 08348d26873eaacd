/*
 * Mirrors the SubmitFlowIcon schema enum; unlike most enums here, its wire strings are mixed-case,
 * such as IconCheckmark.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class SubmitFlowIcon(
  val rawValue: String,
) {
  IconCheckmark("IconCheckmark"),
  IconCheckmarkCircle("IconCheckmarkCircle"),
  IconCheckmarkCircleOutline("IconCheckmarkCircleOutline"),
  TourNotConfirmed("TourNotConfirmed"),
  Lightbulb("Lightbulb"),
  LightningBolt("LightningBolt"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Holds the six strings in constant order, keeping their exact casing and leaving out
     * UNKNOWN__.
     */
    val type: EnumType = EnumType("SubmitFlowIcon", listOf("IconCheckmark", "IconCheckmarkCircle", "IconCheckmarkCircleOutline", "TourNotConfirmed", "Lightbulb", "LightningBolt"))

    /**
     * Matching is case-sensitive: "Lightbulb" maps to Lightbulb but "LIGHTBULB" maps to UNKNOWN__,
     * so upper-casing the input would lose every icon.
     */
    fun safeValueOf(rawValue: String): SubmitFlowIcon = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
