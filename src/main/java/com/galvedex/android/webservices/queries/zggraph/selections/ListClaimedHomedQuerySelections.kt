/*
 * Describes the response shape of a query that reads two lists of claimed homes, confirmed and
 * verified, from the nullable viewer. Each entry gives a propertyId and a propertyClaimType, and
 * the query takes no variables or arguments.
 */
package com.galvedex.android.webservices.queries.zggraph.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.type.ConfirmedClaimedHome
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.PropertyClaimType
import com.galvedex.android.webservices.queries.zggraph.type.VerifiedClaimedHome
import com.galvedex.android.webservices.queries.zggraph.type.Viewer

public object ListClaimedHomedQuerySelections {
  init {
    ReaperInternal.logMethodEntry(7573888904218954105L)
  }

  /**
   * Every field here is nullable, and so are the lists built in __viewer and their items. Code
   * reading these lists must therefore handle a null list, null entries and entries missing either
   * value.
   */
  private val __confirmedClaimedHomes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "propertyId",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "propertyClaimType",
      type = PropertyClaimType.type
    ).build()
  )

  /**
   * This list has the same content as __confirmedClaimedHomes but is kept separate, so either
   * field's selections can change without touching the other.
   */
  private val __verifiedClaimedHomes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "propertyId",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "propertyClaimType",
      type = PropertyClaimType.type
    ).build()
  )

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
