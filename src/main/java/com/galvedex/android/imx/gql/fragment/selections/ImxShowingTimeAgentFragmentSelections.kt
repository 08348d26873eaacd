/*
 * Describes for Apollo the showingTimePlusAgent fragment: one nullable ShowcaseAgentInfo object
 * with an agent id, name parts, a description, a photo URL and a brokerage name.
 * __showingTimePlusAgent comes before __root because object properties initialize top to bottom
 * and __root reads it while it is being built.
 */
package com.galvedex.android.imx.gql.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLID
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.ShowcaseAgentInfo

@StabilityInferred(parameters = 0)
public object ImxShowingTimeAgentFragmentSelections {
  /**
   * No field here is wrapped in notNull, so any of the six, agentId included, may be null.
   */
  private val __showingTimePlusAgent: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "agentId",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "firstName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "lastName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "agentPhotoUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "brokerageName",
      type = GraphQLString.type
    ).build()
  )

  /**
   * showingTimePlusAgent is a single object, not a list.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "showingTimePlusAgent",
      type = ShowcaseAgentInfo.type
    ).selections(
      selections = __showingTimePlusAgent
    ).build()
  )
}
