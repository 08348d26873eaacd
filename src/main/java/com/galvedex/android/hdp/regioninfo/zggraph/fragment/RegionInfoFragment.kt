/*
 * Holds the parsed region fragment: three nested regions that carry only an id, a bare county id,
 * and a parent region with id and name, all of which may be null.
 */
package com.galvedex.android.hdp.regioninfo.zggraph.fragment

import com.apollographql.apollo.api.Executable

data class RegionInfoFragment(
  val neighborhoodRegion: NeighborhoodRegion?,
  val zipcodeRegion: ZipcodeRegion?,
  val cityRegion: CityRegion?,
  val countyId: Int?,
  val parentRegion: ParentRegion?,
) : Executable.Data {
  data class NeighborhoodRegion(
    val regionId: Int?,
  )

  data class ZipcodeRegion(
    val regionId: Int?,
  )

  data class CityRegion(
    val regionId: Int?,
  )

  data class ParentRegion(
    val regionId: Int?,
    val name: String?,
  )
}
