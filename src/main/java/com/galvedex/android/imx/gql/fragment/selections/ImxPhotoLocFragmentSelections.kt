/*
 * Describes for Apollo the photoLoc fragment: a nullable photoLoc holding a list of pixel
 * locations. Each location ties a photo id and a floor id to an x/y position, a view angle and a
 * horizontal field of view. Each child list is declared above the list that nests it, because
 * object properties initialize top to bottom and the parent captures the child while it is being
 * built.
 */
package com.galvedex.android.imx.gql.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLID
import com.galvedex.android.webservices.queries.zggraph.type.ImxPhotoLoc
import com.galvedex.android.webservices.queries.zggraph.type.ImxPhotoPixelLoc
import com.galvedex.android.webservices.queries.zggraph.type.ImxPhotoPosition

@StabilityInferred(parameters = 0)
public object ImxPhotoLocFragmentSelections {
  private val __position: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "x",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "y",
      type = GraphQLFloat.type.notNull()
    ).build()
  )

  /**
   * Every field of a pixel entry is non-null, position included, so only photoLoc and the pixel
   * list itself can come back null.
   */
  private val __pixel: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "floorId",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "horizontalFov",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "photoId",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "position",
      type = ImxPhotoPosition.type.notNull()
    ).selections(
      selections = __position
    ).build(),
    CompiledField.Builder(
      name = "viewAngle",
      type = GraphQLFloat.type.notNull()
    ).build()
  )

  /**
   * pixel is [ImxPhotoPixelLoc!], so the list may be null but its entries may not.
   */
  private val __photoLoc: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "pixel",
      type = ImxPhotoPixelLoc.type.notNull().list()
    ).selections(
      selections = __pixel
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "photoLoc",
      type = ImxPhotoLoc.type
    ).selections(
      selections = __photoLoc
    ).build()
  )
}
