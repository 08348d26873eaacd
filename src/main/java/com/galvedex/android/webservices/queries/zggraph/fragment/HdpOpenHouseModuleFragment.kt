package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Executable

/**
 * fragment HdpOpenHouseModuleFragment on Property { __typename ...AddressFragment hdpUrl
 * openHouseSchedule { startTime endTime } }. The schedule list and its entries may be null.
 */
data class HdpOpenHouseModuleFragment(
  val __typename: String,
  val hdpUrl: String?,
  val openHouseSchedule: List<OpenHouseSchedule?>?,
  val addressFragment: AddressFragment,
) : Executable.Data {
  data class OpenHouseSchedule(
    val startTime: String?,
    val endTime: String?,
  )
}
