/*
 * Selects the invitee-landing error view: a title, a description, an imageURL that depends on
 * isDarkMode, and a view-impression event whose fields come from
 * InviteClickStreamEventFragmentSelections. Both invite selection objects attach __root under the
 * InviteViewInviteeLandingError type condition.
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

public object InviteViewErrorFragmentSelections {
  /**
   * __typename is selected alongside the inline fragment so that the stored event records its
   * concrete type and the InviteViewClickstreamEvent condition can be checked against it.
   */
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
  private val __clickstreamEvents: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "viewImpression",
      type = ObjectType.Builder(name = "InviteViewClickstreamEvent").build()
    ).selections(__viewImpression).build()
  )
  /**
   * The imageURL argument is defined on InviteViewInviteeLandingError and takes its value from
   * isDarkMode, so light and dark URLs are cached as separate entries.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "clickstreamEvents",
      type = ObjectType.Builder(name = "InviteViewInviteeLandingErrorClickstreamEvents").build()
    ).selections(__clickstreamEvents).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "imageURL",
      type = GraphQLString.type
    ).arguments(listOf(
      CompiledArgument.Builder(InviteViewInviteeLandingError.__imageURL_darkMode).value(CompiledVariable("isDarkMode")).build()
    )).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build()
  )
}
