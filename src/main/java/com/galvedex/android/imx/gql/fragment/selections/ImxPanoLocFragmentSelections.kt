/*
 * Describes for Apollo the panoLoc fragment tree: a nullable panoLoc holding a list of world
 * locations. Each location has an optional center point, a horizontal angle, an order and a pano
 * id. Child lists come first in the object because properties initialize in declaration order and
 * every parent embeds its child list while it is being built.
 */
package com.galvedex.android.imx.gql.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLID
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.ImxPanoCenter
import com.galvedex.android.webservices.queries.zggraph.type.ImxPanoLoc
import com.galvedex.android.webservices.queries.zggraph.type.ImxPanoWorldLoc

@StabilityInferred(parameters = 0)
public object ImxPanoLocFragmentSelections {
  /**
   * x, y and z are non-null floats, while cameraHeight may be null, so a center can be present
   * without a camera height.
   */
  private val __center: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "x",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "y",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "z",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "cameraHeight",
      type = GraphQLFloat.type
    ).build()
  )

  /**
   * center is nullable even though horizontalAngle, order and panoId are not, so a world entry can
   * exist without any center at all.
   */
  private val __world: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "center",
      type = ImxPanoCenter.type
    ).selections(
      selections = __center
    ).build(),
    CompiledField.Builder(
      name = "horizontalAngle",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "order",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "panoId",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * world is [ImxPanoWorldLoc!], a nullable list whose entries are never null.
   */
  private val __panoLoc: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "world",
      type = ImxPanoWorldLoc.type.notNull().list()
    ).selections(
      selections = __world
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "panoLoc",
      type = ImxPanoLoc.type
    ).selections(
      selections = __panoLoc
    ).build()
  )
}
