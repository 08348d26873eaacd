/*
 * Mirror of an enum whose schema list is empty, so UNKNOWN__ is its only constant.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class ApprovedThirdPartyVirtualTourProviderKeys(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("ApprovedThirdPartyVirtualTourProviderKeys", listOf())

    /**
     * Every input, whether it matches or not, yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ApprovedThirdPartyVirtualTourProviderKeys = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
