/*
 * Models a GraphQL fragment holding a required list of floors, each with a required id and SVG
 * source.
 */
package com.galvedex.android.showcase.zggraph.fragment

import com.apollographql.apollo.api.Executable

data class ShowcaseFloorsFragment(
  val floors: List<Floor>,
) : Executable.Data {
  data class Floor(
    val floorNumber: Int?,
    val id: String,
    val name: String?,
    val primarySvgSource: String,
  )
}
