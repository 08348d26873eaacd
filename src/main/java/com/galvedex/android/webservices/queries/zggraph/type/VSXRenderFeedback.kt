/*
 * Maps the schema's two feedback values to constants, with UNKNOWN__ as the client-side fallback.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class VSXRenderFeedback(
  val rawValue: String,
) {
  LIKE("LIKE"),
  DISLIKE("DISLIKE"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * UNKNOWN__ is left out of this list because the schema does not declare it.
     */
    val type: EnumType = EnumType("VSXRenderFeedback", listOf("LIKE", "DISLIKE"))

    /**
     * A raw value such as "NEUTRAL" matches no constant, so it returns UNKNOWN__ instead of
     * throwing.
     */
    fun safeValueOf(rawValue: String): VSXRenderFeedback = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
