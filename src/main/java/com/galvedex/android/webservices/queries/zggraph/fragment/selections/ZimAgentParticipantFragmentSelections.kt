/*
 * Selects an agent participant's six nullable contact strings and an optional profile object. The
 * profile's fields come from AgentProfileFragment when its __typename is AgentProfile. __profile
 * is declared above __root because __root captures it during initialisation.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.AgentProfile

public object ZimAgentParticipantFragmentSelections {
  /**
   * The type condition equals the profile field's own declared type, so any non-null profile
   * reporting AgentProfile receives the full agent profile fragment.
   */
  private val __profile: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AgentProfile",
      possibleTypes = listOf("AgentProfile")
    ).selections(AgentProfileFragmentSelections.__root).build()
  )

  /**
   * Every contact field is nullable, so absent values become null. A null profile skips __profile
   * entirely.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "photoUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "email",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "screenName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "phone",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "businessName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "profile",
      type = AgentProfile.type
    ).selections(__profile).build()
  )
}

