/*
 * Selects the my-agent reconciliation view: a flat agent card, back and confirm button texts, a
 * title, a description, a dark-mode-aware image and three clickstream events. Unlike the
 * confirmation view's card, this agentCard is a plain object with its fields listed inline, with
 * no __typename and no type condition. Each event pairs __typename with an inline fragment that
 * reuses InviteClickStreamEventFragmentSelections.__root. The card image and the view image both
 * bind isDarkMode, so the operation must define that variable.
 */
package com.galvedex.android.invitation.gql.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.*
import kotlin.collections.List

public object InviteViewMyAgentReconciliationFragmentSelections {
  /**
   * brokerage and name are plain nullable strings. imageURL takes isDarkMode through the argument
   * defined on InviteViewMyAgentReconciliationAgentCard, giving one cache entry per dark-mode
   * value.
   */
  private val __agentCard: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "brokerage",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "imageURL",
      type = GraphQLString.type
    ).arguments(listOf(
      CompiledArgument.Builder(InviteViewMyAgentReconciliationAgentCard.__imageURL_darkMode).value(CompiledVariable("isDarkMode")).build()
    )).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build()
  )
  /**
   * The same __typename plus inline-fragment shape is repeated for each of the three events, so
   * each field can be stored and matched against its type on its own.
   */
  private val __backButtonInteraction: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "InviteViewClickstreamEvent",
      possibleTypes = listOf("InviteViewClickstreamEvent")
    ).selections(InviteClickStreamEventFragmentSelections.__root).build()
  )
  private val __continueButtonInteraction: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "InviteViewClickstreamEvent",
      possibleTypes = listOf("InviteViewClickstreamEvent")
    ).selections(InviteClickStreamEventFragmentSelections.__root).build()
  )
  private val __viewImpression: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "InviteViewClickstreamEvent",
      possibleTypes = listOf("InviteViewClickstreamEvent")
    ).selections(InviteClickStreamEventFragmentSelections.__root).build()
  )
  /**
   * backButtonInteraction, continueButtonInteraction and viewImpression all share the
   * InviteViewClickstreamEvent type, but each field is keyed separately by name.
   */
  private val __clickstreamEvents: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "backButtonInteraction",
      type = ObjectType.Builder(name = "InviteViewClickstreamEvent").build()
    ).selections(__backButtonInteraction).build(),
    CompiledField.Builder(
      name = "continueButtonInteraction",
      type = ObjectType.Builder(name = "InviteViewClickstreamEvent").build()
    ).selections(__continueButtonInteraction).build(),
    CompiledField.Builder(
      name = "viewImpression",
      type = ObjectType.Builder(name = "InviteViewClickstreamEvent").build()
    ).selections(__viewImpression).build()
  )
  /**
   * Kotlin initializes these properties in declaration order, so __agentCard and
   * __clickstreamEvents must stay above this list. Every field here is nullable, and imageURL uses
   * the argument defined on InviteViewMyAgentReconciliation, bound to isDarkMode.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "agentCard",
      type = ObjectType.Builder(name = "InviteViewMyAgentReconciliationAgentCard").build()
    ).selections(__agentCard).build(),
    CompiledField.Builder(
      name = "backButtonText",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "clickstreamEvents",
      type = ObjectType.Builder(name = "InviteViewMyAgentReconciliationClickstreamEvents").build()
    ).selections(__clickstreamEvents).build(),
    CompiledField.Builder(
      name = "confirmButtonText",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "imageURL",
      type = GraphQLString.type
    ).arguments(listOf(
      CompiledArgument.Builder(InviteViewMyAgentReconciliation.__imageURL_darkMode).value(CompiledVariable("isDarkMode")).build()
    )).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build()
  )
}
