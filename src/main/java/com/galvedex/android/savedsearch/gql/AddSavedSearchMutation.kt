/*
 * Describes the AddSavedSearch mutation to Apollo. The request object is the only variable and is
 * serialized by the variables adapter; the response adapter parses the reply into Data. The
 * reply's addSavedSearch can take two shapes, so callers check which of its two fields is set: the
 * response with the new enrollment id, or a SavedSearchError with a message and an error code.
 */
package com.galvedex.android.savedsearch.gql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.savedsearch.gql.adapter.AddSavedSearchMutation_ResponseAdapter
import com.galvedex.android.savedsearch.gql.adapter.AddSavedSearchMutation_VariablesAdapter
import com.galvedex.android.savedsearch.gql.fragment.SavedSearchError
import com.galvedex.android.savedsearch.gql.selections.AddSavedSearchMutationSelections
import com.galvedex.android.webservices.queries.zggraph.type.SavedSearchRequest

/**
 * Adds a saved search; the answer carries the new search's encoded subscription enrollment id.
 */
public data class AddSavedSearchMutation(
  public val savedSearchRequest: SavedSearchRequest,
) : Mutation<AddSavedSearchMutation.Data> {
  /**
   * Operation id that Apollo can send instead of the document text when the server accepts
   * operation ids.
   */
  public override fun id(): String = "2f30a72e85f4e294beebe3f5011cecd6b189b10486ff0cc98fa39e2519f6fd86"

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = "AddSavedSearch"

  /**
   * Writes savedSearchRequest as the JSON variables object and passes withDefaultValues through
   * unchanged.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    AddSavedSearchMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  public override fun adapter(): Adapter<Data> = AddSavedSearchMutation_ResponseAdapter.Data.obj()

  /**
   * Root field description, with its selection set, that Apollo uses to read and write this
   * operation in its normalized cache.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Mutation.type
  ).selections(AddSavedSearchMutationSelections.__root).build()

  public data class Data(
    public val addSavedSearch: AddSavedSearch?,
  ) : Mutation.Data

  /**
   * Apollo fills onSavedSearchResponse or savedSearchError only when __typename matches that
   * fragment's type; otherwise that field stays null.
   */
  public data class AddSavedSearch(
    public val __typename: String,
    public val onSavedSearchResponse: OnSavedSearchResponse?,
    public val savedSearchError: SavedSearchError?,
  )

  public data class OnSavedSearchResponse(
    public val encodedSubscriptionEnrollmentId: String?,
  )

  public companion object {
    /**
     * Each ${'$'} escape yields a literal dollar sign before a variable name. The SavedSearchError
     * fragment follows the operation so that the spread inside it resolves.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation AddSavedSearch(${'$'}savedSearchRequest: SavedSearchRequest!) { addSavedSearch(savedSearchRequest: ${'$'}savedSearchRequest) { __typename ... on SavedSearchResponse { encodedSubscriptionEnrollmentId } ...SavedSearchError } }  fragment SavedSearchError on SavedSearchError { message errorCode }"
  }
}
