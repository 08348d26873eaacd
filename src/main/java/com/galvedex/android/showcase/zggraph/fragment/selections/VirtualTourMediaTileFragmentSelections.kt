/*
 * Declares the virtual-tour tile fragment's selection, which is the same shape as the
 * VirtualTourMediaTileFragment classes and their response adapter. The nullability here matches
 * the adapter: the tile, pano and thumbnail are optional, and the four pano fields are required.
 * The panos fragment also spreads __root, so edits affect both fragments.
 */
package com.galvedex.android.showcase.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLID
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.ImxPano
import com.galvedex.android.webservices.queries.zggraph.type.ImxPanoTextureFileUrls
import com.galvedex.android.webservices.queries.zggraph.type.VirtualTourMediaTile

object VirtualTourMediaTileFragmentSelections {
  /**
   * thumbnail is nullable, matching NullableStringAdapter in the response adapter.
   */
  private val __textureFileUrls: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "thumbnail",
      type = GraphQLString.type
    ).build()
  )

  /**
   * All four fields are non-null, which is why the Pano adapter raises missingField when any of
   * them is absent.
   */
  private val __pano: List<CompiledSelection> = listOf(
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
   * pano has no notNull(), so a tile may come back without a pano.
   */
  private val __virtualTourMediaTile: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "pano",
      type = ImxPano.type
    ).selections(__pano).build()
  )

  /**
   * virtualTourMediaTile is nullable, matching the nullable tile property in the data class.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "virtualTourMediaTile",
      type = VirtualTourMediaTile.type
    ).selections(__virtualTourMediaTile).build()
  )
}
