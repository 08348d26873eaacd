/*
 * Declares which agent fields the showcase agent fragment asks for: one object field whose
 * sub-selection lists ten contact and brokerage fields.
 */
package com.galvedex.android.showcase.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.ShowcaseAgentInfo

object ShowcaseAgentFragmentSelections {
  /**
   * Every field here is a nullable string, so any of them may come back null without failing the
   * response.
   */
  private val __showingTimePlusAgent: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "agentId",
      type = GraphQLString.type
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
    ).build(),
    CompiledField.Builder(
      name = "brokeragePhotoUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "dre",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "phone",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "email",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The only public entry. It attaches the private field list as the sub-selection of
   * showingTimePlusAgent.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "showingTimePlusAgent",
      type = ShowcaseAgentInfo.type
    ).selections(__showingTimePlusAgent).build()
  )
}
