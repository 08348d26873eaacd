/*
 * Selects the viewer's roles as three nullable flags under one nullable roles object, with __roles
 * built before __root embeds it.
 */
package com.galvedex.android.bdp.data.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.Profile1

@StabilityInferred(parameters = 0)
public object BdpViewerInfoFragmentSelections {
  /**
   * Each role flag is a nullable Boolean, so an absent role reads as null rather than false.
   */
  private val __roles: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isDteRenter",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "isLandlordLiaisonMember",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "isLlpRenter",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * roles is typed Profile1 and is itself nullable.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "roles",
      type = Profile1.type
    ).selections(__roles).build()
  )
}
