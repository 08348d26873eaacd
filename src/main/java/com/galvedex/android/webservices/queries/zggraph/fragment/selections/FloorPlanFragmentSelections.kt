/*
 * Describes, as Apollo compiled selections, a fragment that requests floor-plan links. The nesting
 * is __root to richMedia, then richMedia to a list of floorPlan items. Each level is a private
 * list declared above the level that uses it.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.RichMedia1
import com.galvedex.android.webservices.queries.zggraph.type.RichMediaFloorPlan

public object FloorPlanFragmentSelections {
  /**
   * Subfields read for each floorPlan element; both are nullable strings holding URLs.
   */
  private val floorPlan: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "viewerUrl", type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "heroImageUrl", type = GraphQLString.type
    ).build()
  )

  private val richMedia: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "floorPlan", type = RichMediaFloorPlan.type.list()
    ).selections(floorPlan).build()
  )

  /**
   * The parent field has type RichMedia1, and its floorPlan field is a list of RichMediaFloorPlan.
   * A response can therefore carry several floor plans, each read against the two fields above.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "richMedia", type = RichMedia1.type
    ).selections(richMedia).build()
  )
}
