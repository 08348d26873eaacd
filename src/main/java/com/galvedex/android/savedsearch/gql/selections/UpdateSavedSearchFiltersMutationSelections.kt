/*
 * Selection tree for the mutation that updates a saved search's filters together with its name and
 * email frequency. The root field takes six arguments, each bound to an operation variable. It
 * returns an UpdateSavedSearchFiltersWithNameAndEmailFrequencyResponseOrError, which __typename
 * resolves into either a success fragment holding a nullable Boolean or the shared
 * SavedSearchError fields.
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

public object UpdateSavedSearchFiltersMutationSelections {
  /**
   * success is a nullable Boolean, so the success fragment can still hold null.
   */
  private val __onUpdateSavedSearchFiltersWithNameAndEmailFrequencyResponse: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * __typename is requested first and non-null so the result can be matched to one of the two
   * fragments by its concrete type name.
   */
  private val __updateSavedSearchFiltersWithNameAndEmailFrequency: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "UpdateSavedSearchFiltersWithNameAndEmailFrequencyResponse",
      possibleTypes = listOf("UpdateSavedSearchFiltersWithNameAndEmailFrequencyResponse")
    ).selections(__onUpdateSavedSearchFiltersWithNameAndEmailFrequencyResponse).build(),
    CompiledFragment.Builder(
      typeCondition = "SavedSearchError",
      possibleTypes = listOf("SavedSearchError")
    ).selections(SavedSearchErrorSelections.__root).build()
  )

  /**
   * Most argument and variable names differ, so read them in pairs: emailFreq takes
   * savedSearchEmailFrequencyEnum, encodedSubscriptionEnrollmentId takes seid, name takes
   * searchDescription, rulesFilters takes candidateParams, propertySearchQuery takes location, and
   * schoolSearchFilters takes searchQuery. Each variable string has to match the variable name
   * declared in the operation.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateSavedSearchFiltersWithNameAndEmailFrequency",
      type = ObjectType.Builder(name = "UpdateSavedSearchFiltersWithNameAndEmailFrequencyResponseOrError").build()
    ).arguments(listOf(
      CompiledArgument.Builder(Mutation.__updateSavedSearchFiltersWithNameAndEmailFrequency_emailFreq).value(CompiledVariable("savedSearchEmailFrequencyEnum")).build(),
      CompiledArgument.Builder(Mutation.__updateSavedSearchFiltersWithNameAndEmailFrequency_encodedSubscriptionEnrollmentId).value(CompiledVariable("seid")).build(),
      CompiledArgument.Builder(Mutation.__updateSavedSearchFiltersWithNameAndEmailFrequency_name).value(CompiledVariable("searchDescription")).build(),
      CompiledArgument.Builder(Mutation.__updateSavedSearchFiltersWithNameAndEmailFrequency_rulesFilters).value(CompiledVariable("candidateParams")).build(),
      CompiledArgument.Builder(Mutation.__updateSavedSearchFiltersWithNameAndEmailFrequency_propertySearchQuery).value(CompiledVariable("location")).build(),
      CompiledArgument.Builder(Mutation.__updateSavedSearchFiltersWithNameAndEmailFrequency_schoolSearchFilters).value(CompiledVariable("searchQuery")).build()
    )).selections(__updateSavedSearchFiltersWithNameAndEmailFrequency).build()
  )
}
