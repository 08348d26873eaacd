/*
 * Declares, as nested Apollo compiled selections, the fields read for a rich-media object: a list
 * of virtual tours with a viewer URL, and a list of imx entries with a revision, a viewer URL and
 * two flags. The leaf lists are built first and attached to their parent fields with selections(),
 * so the tree runs from __root to richMedia, then to virtualTour and imx, then to their scalars.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.Imx2
import com.galvedex.android.webservices.queries.zggraph.type.RichMedia1
import com.galvedex.android.webservices.queries.zggraph.type.RichMediaVirtualTour

object RichMediaFragmentSelections {
  /**
   * Runs once, on first access to the object. Init blocks and property initializers run in source
   * order, so this call happens before any list below is built.
   */
  init {
    ReaperInternal.logMethodEntry(8415482986659592923L)
  }

  /**
   * Must stay above richMediaSelections, because object properties initialize in source order and
   * a list declared later would still be null when it is referenced.
   */
  private val virtualTourSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "viewerUrl",
      type = GraphQLString.type
    ).build()
  )

  private val imxSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "revisionId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "viewerUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "isLmsTour",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "hasLocalizedPhotos",
      type = GraphQLBoolean.type
    ).build()
  )

  private val richMediaSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "virtualTour",
      type = RichMediaVirtualTour.type.list()
    ).selections(virtualTourSelections).build(),
    CompiledField.Builder(
      name = "imx",
      type = Imx2.type.list()
    ).selections(imxSelections).build()
  )

  /**
   * The only public list. richMedia itself may be null, and both of its child fields are typed as
   * lists through list().
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "richMedia",
      type = RichMedia1.type
    ).selections(richMediaSelections).build()
  )
}
