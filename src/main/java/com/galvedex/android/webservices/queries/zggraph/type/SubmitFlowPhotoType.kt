/*
 * Mirrors the SubmitFlowPhotoType schema enum, which lists no values here, so UNKNOWN__ is its
 * only constant.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class SubmitFlowPhotoType(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("SubmitFlowPhotoType", listOf())

    /**
     * With one entry, every input, whatever its text, returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): SubmitFlowPhotoType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
