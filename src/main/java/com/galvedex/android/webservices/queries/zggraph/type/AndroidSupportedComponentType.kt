/*
 * Mirror of the AndroidSupportedComponentType enum. Its schema list names only
 * AndroidResourceCardV0 and leaves out UNKNOWN__.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class AndroidSupportedComponentType(
  val rawValue: String,
) {
  AndroidResourceCardV0("AndroidResourceCardV0"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("AndroidSupportedComponentType", listOf("AndroidResourceCardV0"))

    /**
     * The raw value must match exactly, so "AndroidResourceCardV1" returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): AndroidSupportedComponentType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
