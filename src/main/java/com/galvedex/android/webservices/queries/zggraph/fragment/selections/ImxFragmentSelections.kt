/*
 * Defines a three-level tree for ImxFragment: __root holds richMedia, richMedia holds the imx
 * list, and each imx entry holds three scalar fields. Each level is a separate private list so the
 * builder can attach it through selections().
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.Imx2
import com.galvedex.android.webservices.queries.zggraph.type.RichMedia1

/**
 * Selection tree of ImxFragment: richMedia.imx entries with isLmsTour, viewerUrl and revisionId.
 * The lists below __root are declared first, since object properties initialise in text order.
 */
public object ImxFragmentSelections {
  /**
   * isLmsTour is a nullable boolean; viewerUrl and revisionId are nullable strings.
   */
  private val __imx: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isLmsTour",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "viewerUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "revisionId",
      type = GraphQLString.type
    ).build()
  )

  /**
   * imx is a nullable list of nullable Imx2 entries, so individual entries can be null.
   */
  private val __richMedia: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "imx",
      type = Imx2.type.list()
    ).selections(__imx).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "richMedia",
      type = RichMedia1.type
    ).selections(__richMedia).build()
  )
}
