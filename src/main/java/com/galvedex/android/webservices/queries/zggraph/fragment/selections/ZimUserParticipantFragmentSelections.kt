/*
 * Selects a user participant's five nullable name fields and, under coreProfileData, only
 * profilePhotoUrl. __coreProfileData is declared before __root since __root captures it when the
 * object initialises.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.galvedex.android.webservices.queries.zggraph.type.CoreProfileData
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

public object ZimUserParticipantFragmentSelections {
  /**
   * profilePhotoUrl is nullable, and nothing else of the profile data is read here.
   */
  private val __coreProfileData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "profilePhotoUrl",
      type = GraphQLString.type
    ).build()
  )

  /**
   * No __typename is selected, so no type condition applies. coreProfileData may be null, in which
   * case its nested list is skipped.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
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
      name = "displayName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "screenName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "coreProfileData",
      type = CoreProfileData.type
    ).selections(__coreProfileData).build()
  )
}

