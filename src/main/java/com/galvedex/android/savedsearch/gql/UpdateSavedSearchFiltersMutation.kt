/*
 * Describes the UpdateSavedSearchFilters mutation to Apollo. It replaces a saved search's filters
 * and can also set its name and email frequency. seid, candidateParams and location are required,
 * matching their non-null types in the document. The other three are Optional, and each is written
 * to the variables only when it is Present. The reply holds either a response with a nullable
 * success flag or a SavedSearchError.
 */
package com.galvedex.android.savedsearch.gql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.savedsearch.gql.adapter.UpdateSavedSearchFiltersMutation_ResponseAdapter
import com.galvedex.android.savedsearch.gql.adapter.UpdateSavedSearchFiltersMutation_VariablesAdapter
import com.galvedex.android.savedsearch.gql.fragment.SavedSearchError
import com.galvedex.android.savedsearch.gql.selections.UpdateSavedSearchFiltersMutationSelections
import com.galvedex.android.webservices.queries.zggraph.type.PropertySearchQueryInput
import com.galvedex.android.webservices.queries.zggraph.type.RulesFilters
import com.galvedex.android.webservices.queries.zggraph.type.SchoolSearchFilters
import com.galvedex.android.webservices.queries.zggraph.type.ZessSavedSearchEmailFrequency

/**
 * Replaces the filters, name and email frequency of one saved search.
 */
public data class UpdateSavedSearchFiltersMutation(
  public val savedSearchEmailFrequencyEnum: Optional<ZessSavedSearchEmailFrequency?> = Optional.Absent,
  public val seid: String,
  public val searchDescription: Optional<String?> = Optional.Absent,
  public val candidateParams: RulesFilters,
  public val location: PropertySearchQueryInput,
  public val searchQuery: Optional<SchoolSearchFilters?> = Optional.Absent,
) : Mutation<UpdateSavedSearchFiltersMutation.Data> {
  /**
   * Operation id that Apollo can send in place of the document text.
   */
  public override fun id(): String = "d054727c333e842a35543d350d2d4470e46d73bd9b6d1ec7bbc564e69a88d393"

  /**
   * Sends OPERATION_DOCUMENT, which its getter rebuilds on each call.
   */
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = "UpdateSavedSearchFilters"

  /**
   * Optional.Absent leaves a variable out of the JSON, while Optional.Present(null) writes an
   * explicit null. For example, Present(null) for searchDescription sends name as null instead of
   * omitting it.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    UpdateSavedSearchFiltersMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * Parses the reply's data object into Data.
   */
  public override fun adapter(): Adapter<Data> = UpdateSavedSearchFiltersMutation_ResponseAdapter.Data.obj()

  /**
   * Root field with the selection set used for Apollo's normalized cache.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Mutation.type
  ).selections(UpdateSavedSearchFiltersMutationSelections.__root).build()

  /**
   * A null here means the mutation field itself came back null, with neither branch to inspect.
   */
  public data class Data(
    public val updateSavedSearchFiltersWithNameAndEmailFrequency: UpdateSavedSearchFiltersWithNameAndEmailFrequency?,
  ) : Mutation.Data

  /**
   * Apollo fills onUpdateSavedSearchFiltersWithNameAndEmailFrequencyResponse or savedSearchError only when __typename matches that
   * fragment's type; otherwise that field stays null.
   */
  public data class UpdateSavedSearchFiltersWithNameAndEmailFrequency(
    public val __typename: String,
    public val onUpdateSavedSearchFiltersWithNameAndEmailFrequencyResponse: OnUpdateSavedSearchFiltersWithNameAndEmailFrequencyResponse?,
    public val savedSearchError: SavedSearchError?,
  )

  /**
   * success may be null even when this branch is chosen.
   */
  public data class OnUpdateSavedSearchFiltersWithNameAndEmailFrequencyResponse(
    public val success: Boolean?,
  )

  public companion object {
    /**
     * Variable names differ from argument names: savedSearchEmailFrequencyEnum feeds emailFreq,
     * searchDescription feeds name, candidateParams feeds rulesFilters, location feeds
     * propertySearchQuery, and searchQuery feeds schoolSearchFilters.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation UpdateSavedSearchFilters(${'$'}savedSearchEmailFrequencyEnum: ZessSavedSearchEmailFrequency, ${'$'}seid: ID!, ${'$'}searchDescription: String, ${'$'}candidateParams: RulesFilters!, ${'$'}location: PropertySearchQueryInput!, ${'$'}searchQuery: SchoolSearchFilters) { updateSavedSearchFiltersWithNameAndEmailFrequency(emailFreq: ${'$'}savedSearchEmailFrequencyEnum, encodedSubscriptionEnrollmentId: ${'$'}seid, name: ${'$'}searchDescription, rulesFilters: ${'$'}candidateParams, propertySearchQuery: ${'$'}location, schoolSearchFilters: ${'$'}searchQuery) { __typename ... on UpdateSavedSearchFiltersWithNameAndEmailFrequencyResponse { success } ...SavedSearchError } }  fragment SavedSearchError on SavedSearchError { message errorCode }"
  }
}
