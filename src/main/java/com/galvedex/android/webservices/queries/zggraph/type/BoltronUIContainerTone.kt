/*
 * Mirror of the BoltronUIContainerTone enum, with three known tones and UNKNOWN__ for any others.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class BoltronUIContainerTone(
  val rawValue: String,
) {
  NEUTRAL("NEUTRAL"),
  SOFT("SOFT"),
  MUTED("MUTED"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("BoltronUIContainerTone", listOf("NEUTRAL", "SOFT", "MUTED"))

    /**
     * "SOFT" returns SOFT, but "SUBTLE", which is valid for the background-color enum, returns
     * UNKNOWN__ here.
     */
    fun safeValueOf(rawValue: String): BoltronUIContainerTone = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
