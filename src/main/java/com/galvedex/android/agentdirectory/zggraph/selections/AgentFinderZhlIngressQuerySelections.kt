/*
 * Describes, as compiled field trees, which fields the ingress query selects: the root field
 * agentDirectoryFinderZhlIngress, under it titleSection and findAnAgentCard, and under the card
 * its title, description and cardActionLink. The inner lists are declared above the lists that
 * nest them through selections(), because an object's properties are initialised in declaration
 * order.
 */
package com.galvedex.android.agentdirectory.zggraph.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.galvedex.android.webservices.queries.zggraph.type.AgentDirectoryFinderZhlIngress
import com.galvedex.android.webservices.queries.zggraph.type.AgentDirectoryFinderZhlIngressCard
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

public object AgentFinderZhlIngressQuerySelections {
  private val __findAnAgentCard: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "cardActionLink",
      type = GraphQLString.type
    ).build()
  )

  private val __agentDirectoryFinderZhlIngress: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "titleSection",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "findAnAgentCard",
      type = AgentDirectoryFinderZhlIngressCard.type
    ).selections(__findAnAgentCard)
    .build()
  )

  /**
   * Only __root is public, and it is the entry point to the whole tree.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "agentDirectoryFinderZhlIngress",
      type = AgentDirectoryFinderZhlIngress.type
    ).selections(__agentDirectoryFinderZhlIngress)
    .build()
  )
}
