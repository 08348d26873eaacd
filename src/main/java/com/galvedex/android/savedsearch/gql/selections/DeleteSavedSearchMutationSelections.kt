/*
 * Selection tree for deleting a saved search. deleteSavedSearchBySeid gets its
 * encodedSubscriptionEnrollmentId argument from the variable "seid". Its result is a
 * DeleteSavedSearchBySeidResponseOrError, resolved through __typename into either the success
 * fragment or the shared SavedSearchError fields.
 */
package com.galvedex.android.savedsearch.gql.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.notNull
import com.galvedex.android.savedsearch.gql.fragment.selections.SavedSearchErrorSelections
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.Mutation
import kotlin.collections.List

public object DeleteSavedSearchMutationSelections {
  /**
   * success is a nullable Boolean, so on the success branch it can be true, false or null.
   */
  private val __onDeleteSavedSearchBySeidResponse: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type
    ).build()
  )

  private val __deleteSavedSearchBySeid: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "DeleteSavedSearchBySeidResponse",
      possibleTypes = listOf("DeleteSavedSearchBySeidResponse")
    ).selections(__onDeleteSavedSearchBySeidResponse).build(),
    CompiledFragment.Builder(
      typeCondition = "SavedSearchError",
      possibleTypes = listOf("SavedSearchError")
    ).selections(SavedSearchErrorSelections.__root).build()
  )

  /**
   * The argument definition comes from Mutation, and its value is bound by name to the operation
   * variable "seid". This string has to match the variable name declared in the operation, and the
   * same name is used by the other seid-based operations here.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "deleteSavedSearchBySeid",
      type = ObjectType.Builder(name = "DeleteSavedSearchBySeidResponseOrError").build()
    ).arguments(listOf(
      CompiledArgument.Builder(Mutation.__deleteSavedSearchBySeid_encodedSubscriptionEnrollmentId).value(CompiledVariable("seid")).build()
    )).selections(__deleteSavedSearchBySeid).build()
  )
}
