/*
 * Describes for Apollo the panos fragment: a nullable list of panos, each with its destinations,
 * ids, start angle, title and texture URLs. Every field under a pano is non-null. The nesting is
 * declared leaf first: __destination and __textureFileUrls come before __pano, and __pano comes
 * before __root. This order is needed because object properties initialize in order and each
 * parent embeds its child.
 */
package com.galvedex.android.imx.gql.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLID
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.ImxPano
import com.galvedex.android.webservices.queries.zggraph.type.ImxPanoDestination
import com.galvedex.android.webservices.queries.zggraph.type.ImxPanoTextureFileUrls

@StabilityInferred(parameters = 0)
public object ImxPanosFragmentSelections {
  private val __destination: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "departureAngle",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "destEntityId",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * pano4k is the only texture URL selected, and it is non-null.
   */
  private val __textureFileUrls: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "pano4k",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * destinations is [ImxPanoDestination!]!, so it is always a list with no null items, though it
   * may be empty. textureFileUrls is a single non-null object.
   */
  private val __pano: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "destinations",
      type = ImxPanoDestination.type.notNull().list().notNull()
    ).selections(
      selections = __destination
    ).build(),
    CompiledField.Builder(
      name = "entityId",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "floorId",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "startAngle",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "textureFileUrls",
      type = ImxPanoTextureFileUrls.type.notNull()
    ).selections(
      selections = __textureFileUrls
    ).build()
  )

  /**
   * Unlike destinations, panos itself may be null, because ImxPano.type.notNull().list() gives
   * [ImxPano!].
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "panos",
      type = ImxPano.type.notNull().list()
    ).selections(
      selections = __pano
    ).build()
  )
}
