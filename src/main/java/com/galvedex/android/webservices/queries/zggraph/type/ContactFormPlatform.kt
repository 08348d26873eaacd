/*
 * Enum of contact form platforms whose only schema value is ANDROID_APP.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class ContactFormPlatform(
  val rawValue: String,
) {
  ANDROID_APP("ANDROID_APP"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("ContactFormPlatform", listOf("ANDROID_APP"))

    /**
     * "ANDROID_APP" matches its constant, and any other string yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ContactFormPlatform = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
