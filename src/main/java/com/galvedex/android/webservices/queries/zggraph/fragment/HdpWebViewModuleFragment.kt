/*
 * Holds the web-view module's zpid, latitude, longitude and time zone, each of which may be null.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Executable

data class HdpWebViewModuleFragment(
  val zpid: Int?,
  val latitude: Double?,
  val longitude: Double?,
  val timeZone: String?,
) : Executable.Data
