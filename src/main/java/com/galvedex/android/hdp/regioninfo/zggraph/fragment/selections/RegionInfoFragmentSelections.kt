/*
 * Describes for Apollo which fields the region fragment selects, as a tree of compiled fields
 * matching what RegionInfoFragmentImpl_ResponseAdapter reads. Each region field carries its own
 * sub-selection list, and __root ties them together. The private lists must stay declared above
 * __root so their values are set when it initializes.
 */
package com.galvedex.android.hdp.regioninfo.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.Region

object RegionInfoFragmentSelections {
  private val __neighborhoodRegion: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "regionId",
      type = GraphQLInt.type
    ).build()
  )

  private val __zipcodeRegion: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "regionId",
      type = GraphQLInt.type
    ).build()
  )

  private val __cityRegion: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "regionId",
      type = GraphQLInt.type
    ).build()
  )

  private val __parentRegion: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "regionId",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build()
  )

  /**
   * countyId is the only root field with no sub-selection, since it is a scalar GraphQLInt. The
   * four others are Region objects, and none of the five is marked non-null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "neighborhoodRegion",
      type = Region.type
    ).selections(__neighborhoodRegion).build(),
    CompiledField.Builder(
      name = "zipcodeRegion",
      type = Region.type
    ).selections(__zipcodeRegion).build(),
    CompiledField.Builder(
      name = "cityRegion",
      type = Region.type
    ).selections(__cityRegion).build(),
    CompiledField.Builder(
      name = "countyId",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "parentRegion",
      type = Region.type
    ).selections(__parentRegion).build()
  )
}
