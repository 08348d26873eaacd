/*
 * Selection tree for the add-saved-search mutation. The root field addSavedSearch takes its
 * savedSearchRequest argument from the variable of the same name and returns a
 * SavedSearchResponseOrError. Its __typename picks one of two inline fragments: the success branch
 * with the enrollment id, or the shared SavedSearchError fields.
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
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLID
import com.galvedex.android.webservices.queries.zggraph.type.Mutation
import kotlin.collections.List

public object AddSavedSearchMutationSelections {
  /**
   * On success the only field read is the encoded subscription enrollment id, and as a nullable ID
   * it may be null even on this branch.
   */
  private val __onSavedSearchResponse: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "encodedSubscriptionEnrollmentId",
      type = GraphQLID.type
    ).build()
  )

  /**
   * The error branch reuses SavedSearchErrorSelections.__root, so changing that list changes every
   * operation that shares it.
   */
  private val __addSavedSearch: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SavedSearchResponse",
      possibleTypes = listOf("SavedSearchResponse")
    ).selections(__onSavedSearchResponse).build(),
    CompiledFragment.Builder(
      typeCondition = "SavedSearchError",
      possibleTypes = listOf("SavedSearchError")
    ).selections(SavedSearchErrorSelections.__root).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "addSavedSearch",
      type = ObjectType.Builder(name = "SavedSearchResponseOrError").build()
    ).arguments(listOf(
      CompiledArgument.Builder(Mutation.__addSavedSearch_savedSearchRequest).value(CompiledVariable("savedSearchRequest")).build()
    )).selections(__addSavedSearch).build()
  )
}
