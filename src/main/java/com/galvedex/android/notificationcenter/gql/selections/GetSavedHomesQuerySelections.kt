/*
 * Describes the saved-homes query: viewer, then a list of savedHomes, then each one's property,
 * then only its integer zpid. Nothing in the tree is marked non-null, so the viewer, the list, its
 * elements, the property and zpid may each be null.
 */
package com.galvedex.android.notificationcenter.gql.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.Property
import com.galvedex.android.webservices.queries.zggraph.type.SavedHome
import com.galvedex.android.webservices.queries.zggraph.type.Viewer
import kotlin.collections.List

public object GetSavedHomesQuerySelections {
  private val __property: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "zpid",
      type = GraphQLInt.type
    ).build()
  )

  private val __savedHomes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "property",
      type = Property.type
    ).selections(__property).build()
  )

  /**
   * list() on the nullable SavedHome type gives a nullable list with nullable elements.
   */
  private val __viewer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "savedHomes",
      type = SavedHome.type.list()
    ).selections(__savedHomes).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "viewer",
      type = Viewer.type
    ).selections(__viewer).build()
  )
}
