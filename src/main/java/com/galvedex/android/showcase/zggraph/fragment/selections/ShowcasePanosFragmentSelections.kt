/*
 * Declares the panos fragment's selection on a Showcase: its type name, a required list of panos
 * with 4K texture URLs, and a spread of the virtual-tour tile fragment. The spread reuses
 * VirtualTourMediaTileFragmentSelections.__root, so changes there also change what this fragment
 * requests.
 */
package com.galvedex.android.showcase.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLID
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.ImxPano
import com.galvedex.android.webservices.queries.zggraph.type.ImxPanoTextureFileUrls

object ShowcasePanosFragmentSelections {
  /**
   * Requests pano4k here, unlike the tile fragment's texture selection, which asks for thumbnail.
   */
  private val __textureFileUrls: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "pano4k",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * All four pano fields are non-null, the same shape that the tile fragment's pano uses.
   */
  private val __panos: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "entityId",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "startAngle",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "textureFileUrls",
      type = ImxPanoTextureFileUrls.type.notNull()
    ).selections(__textureFileUrls).build()
  )

  /**
   * __typename lets the response be matched against the Showcase type condition on the spread
   * below. panos is a non-null list of non-null entries.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "panos",
      type = ImxPano.type.notNull().list().notNull()
    ).selections(__panos).build(),
    CompiledFragment.Builder(
      typeCondition = "Showcase",
      possibleTypes = listOf("Showcase")
    ).selections(VirtualTourMediaTileFragmentSelections.__root).build()
  )
}
