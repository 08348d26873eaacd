/*
 * Schema enum whose descriptor lists no values, so safeValueOf maps every string it is given to
 * UNKNOWN__.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class ImageSubjectType(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("ImageSubjectType", listOf())

    fun safeValueOf(rawValue: String): ImageSubjectType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
