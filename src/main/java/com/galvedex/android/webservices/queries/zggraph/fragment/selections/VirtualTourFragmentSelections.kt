/*
 * Selects virtual-tour data from two places: the top-level hasApprovedThirdPartyVirtualTourUrl and
 * virtualTourUrl fields, and a viewerUrl and isLmsTour flag for each entry of
 * richMedia.virtualTour. It overlaps RichMediaFragmentSelections but keeps its own private lists,
 * so editing one does not change the other.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.RichMedia1
import com.galvedex.android.webservices.queries.zggraph.type.RichMediaVirtualTour

object VirtualTourFragmentSelections {
  init {
    ReaperInternal.logMethodEntry(-4072065031695817782L)
  }

  /**
   * Adds isLmsTour to the single viewerUrl that RichMediaFragmentSelections reads for the same
   * RichMediaVirtualTour type.
   */
  private val virtualTourSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "viewerUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "isLmsTour",
      type = GraphQLBoolean.type
    ).build()
  )

  private val richMediaSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "virtualTour",
      type = RichMediaVirtualTour.type.list()
    ).selections(virtualTourSelections).build()
  )

  /**
   * All three fields are nullable. richMedia nests one list level, through list() on virtualTour.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hasApprovedThirdPartyVirtualTourUrl",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "virtualTourUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "richMedia",
      type = RichMedia1.type
    ).selections(richMediaSelections).build()
  )
}
