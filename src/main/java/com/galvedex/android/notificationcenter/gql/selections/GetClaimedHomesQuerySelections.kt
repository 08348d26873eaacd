/*
 * Describes the claimed-homes query. It selects viewer, and under it two lists,
 * confirmedClaimedHomes and verifiedClaimedHomes, each asking only for a nullable integer
 * propertyId. No field in the tree is marked non-null, so any level may come back null.
 */
package com.galvedex.android.notificationcenter.gql.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.galvedex.android.webservices.queries.zggraph.type.ConfirmedClaimedHome
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.VerifiedClaimedHome
import com.galvedex.android.webservices.queries.zggraph.type.Viewer
import kotlin.collections.List

public object GetClaimedHomesQuerySelections {
  private val __confirmedClaimedHomes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "propertyId",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * This list has the same content as the confirmed list, but it stays a separate list for its own
   * parent field.
   */
  private val __verifiedClaimedHomes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "propertyId",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * Both lists and their elements are nullable, because list() is applied to a nullable type and
   * notNull is never added.
   */
  private val __viewer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "confirmedClaimedHomes",
      type = ConfirmedClaimedHome.type.list()
    ).selections(__confirmedClaimedHomes).build(),
    CompiledField.Builder(
      name = "verifiedClaimedHomes",
      type = VerifiedClaimedHome.type.list()
    ).selections(__verifiedClaimedHomes).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "viewer",
      type = Viewer.type
    ).selections(__viewer).build()
  )
}
