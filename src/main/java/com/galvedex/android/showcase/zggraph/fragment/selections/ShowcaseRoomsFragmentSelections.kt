/*
 * Declares the rooms fragment's selection: a required list of rooms with floor and pano links,
 * photo references and flags.
 */
package com.galvedex.android.showcase.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLID
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.ImxRoom

object ShowcaseRoomsFragmentSelections {
  /**
   * Only id, isShowcased, name and photos are non-null. floorId and panoId are nullable IDs, so a
   * room need not belong to a floor or have a pano. photos is a scalar list of strings with no
   * sub-selection: a non-null list whose entries are also non-null.
   */
  private val __roomsV2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "floorId",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "floorMapRoomId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isShowcased",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "panoId",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "photos",
      type = GraphQLString.type.notNull().list().notNull()
    ).build(),
    CompiledField.Builder(
      name = "vsaiRoomType",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Both the room list and its entries are non-null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "roomsV2",
      type = ImxRoom.type.notNull().list().notNull()
    ).selections(__roomsV2).build()
  )
}
