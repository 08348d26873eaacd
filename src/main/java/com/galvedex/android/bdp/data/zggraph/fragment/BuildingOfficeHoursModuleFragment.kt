package com.galvedex.android.bdp.data.zggraph.fragment

import com.apollographql.apollo.api.Executable

/**
 * fragment BuildingOfficeHoursModuleFragment on Building: amenityDetails { hours }. The list and
 * its entries may be null.
 */
data class BuildingOfficeHoursModuleFragment(
  val amenityDetails: AmenityDetails?
) : Executable.Data {
  data class AmenityDetails(
    val hours: List<String?>?
  )
}
