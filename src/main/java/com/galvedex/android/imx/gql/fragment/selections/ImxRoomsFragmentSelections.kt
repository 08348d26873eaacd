/*
 * Describes for Apollo the rooms fragment: a nullable list of rooms, each naming its floor and
 * carrying lists of pano ids and photo ids. __room precedes __root because object properties
 * initialize in order and __root embeds __room while it is being built.
 */
package com.galvedex.android.imx.gql.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLID
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.ImxRoom

@StabilityInferred(parameters = 0)
public object ImxRoomsFragmentSelections {
  /**
   * panoIds and photoIds are [ID!]!, so each is always a list, possibly empty, with no null ids.
   * Every scalar here is also non-null.
   */
  private val __room: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "floorId",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "panoIds",
      type = GraphQLID.type.notNull().list().notNull()
    ).build(),
    CompiledField.Builder(
      name = "photoIds",
      type = GraphQLID.type.notNull().list().notNull()
    ).build()
  )

  /**
   * rooms itself may be null, even though no room inside it can be.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "rooms",
      type = ImxRoom.type.notNull().list()
    ).selections(
      selections = __room
    ).build()
  )
}
