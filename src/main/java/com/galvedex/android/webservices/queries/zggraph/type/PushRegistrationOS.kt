/*
 * Maps the PushRegistrationOS GraphQL enum, which has the single value ANDROID, to Kotlin
 * constants with an UNKNOWN__ fallback.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class PushRegistrationOS(
  val rawValue: String,
) {
  ANDROID("ANDROID"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("PushRegistrationOS", listOf("ANDROID"))

    /**
     * "ANDROID" resolves to ANDROID. Any other value, such as "IOS", resolves to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): PushRegistrationOS = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
