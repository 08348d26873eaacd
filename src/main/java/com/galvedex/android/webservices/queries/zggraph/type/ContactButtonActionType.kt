/*
 * Enum of contact button actions whose raw values are in camel case, unlike most enums here.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class ContactButtonActionType(
  val rawValue: String,
) {
  LaunchContactForm("LaunchContactForm"),
  LaunchTourForm("LaunchTourForm"),
  LaunchExternalUrl("LaunchExternalUrl"),
  DialPhoneNumber("DialPhoneNumber"),
  ViewTourDetails("ViewTourDetails"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("ContactButtonActionType", listOf("LaunchContactForm", "LaunchTourForm", "LaunchExternalUrl", "DialPhoneNumber", "ViewTourDetails"))

    /**
     * The match is case-sensitive, so "LaunchTourForm" returns LaunchTourForm, while
     * "LAUNCH_TOUR_FORM" or "launchTourForm" returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ContactButtonActionType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
