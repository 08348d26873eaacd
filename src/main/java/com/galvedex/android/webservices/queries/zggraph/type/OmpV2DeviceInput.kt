/*
 * Maps the OmpV2DeviceInput GraphQL enum onto Kotlin constants, with UNKNOWN__ as a fallback.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class OmpV2DeviceInput(
  val rawValue: String,
) {
  ANDROID_APP("ANDROID_APP"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("OmpV2DeviceInput", listOf("ANDROID_APP"))

    /**
     * The lookup is exact and case-sensitive, so "android_app" yields UNKNOWN__, which the
     * EnumType list leaves out.
     */
    fun safeValueOf(rawValue: String): OmpV2DeviceInput = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
