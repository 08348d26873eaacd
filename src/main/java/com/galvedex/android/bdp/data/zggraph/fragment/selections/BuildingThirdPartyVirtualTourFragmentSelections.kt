/*
 * Lists the five scalar fields selected for a building's third-party virtual tour: an approval
 * flag and four strings. All of them are nullable and none takes arguments.
 */
package com.galvedex.android.bdp.data.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

public object BuildingThirdPartyVirtualTourFragmentSelections {
  /**
   * There is no __typename entry, so this list adds no type discrimination of its own wherever it
   * is spread.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "approved",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "staticUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "lightboxUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "externalUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "label",
      type = GraphQLString.type
    ).build()
  )
}
