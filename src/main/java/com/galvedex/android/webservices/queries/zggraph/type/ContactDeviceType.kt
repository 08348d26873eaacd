/*
 * Enum of contact device types with two schema values, ANDROID_RENTAL and ANDROID.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class ContactDeviceType(
  val rawValue: String,
) {
  ANDROID_RENTAL("ANDROID_RENTAL"),
  ANDROID("ANDROID"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("ContactDeviceType", listOf("ANDROID_RENTAL", "ANDROID"))

    /**
     * "ANDROID" returns ANDROID, and "IOS" or any other string returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ContactDeviceType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
