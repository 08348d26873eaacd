/*
 * Describes the DeleteSavedSearch mutation to Apollo. It takes the enrollment id as seid, which
 * the document passes to the field's encodedSubscriptionEnrollmentId argument. Replies parse into
 * Data, where deleteSavedSearchBySeid holds either a response with a nullable success flag or a
 * SavedSearchError. A null deleteSavedSearchBySeid means the field itself came back null.
 */
package com.galvedex.android.savedsearch.gql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.savedsearch.gql.adapter.DeleteSavedSearchMutation_ResponseAdapter
import com.galvedex.android.savedsearch.gql.adapter.DeleteSavedSearchMutation_VariablesAdapter
import com.galvedex.android.savedsearch.gql.fragment.SavedSearchError
import com.galvedex.android.savedsearch.gql.selections.DeleteSavedSearchMutationSelections

/**
 * Deletes one saved search (its encoded subscription enrollment id).
 */
public data class DeleteSavedSearchMutation(
  public val seid: String,
) : Mutation<DeleteSavedSearchMutation.Data> {
  /**
   * Operation id that Apollo can send in place of the document text.
   */
  public override fun id(): String = "3c64d455db0876ad7d0b22b0b101fb1122dbae5ae4d0fc974cd2f0db7f3744c1"

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = "DeleteSavedSearch"

  /**
   * Writes seid as the operation's only variable.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    DeleteSavedSearchMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * Parses the reply's data object into Data.
   */
  public override fun adapter(): Adapter<Data> = DeleteSavedSearchMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Mutation.type
  ).selections(DeleteSavedSearchMutationSelections.__root).build()

  public data class Data(
    public val deleteSavedSearchBySeid: DeleteSavedSearchBySeid?,
  ) : Mutation.Data

  /**
   * Apollo fills onDeleteSavedSearchBySeidResponse or savedSearchError only when __typename matches that
   * fragment's type; otherwise that field stays null.
   */
  public data class DeleteSavedSearchBySeid(
    public val __typename: String,
    public val onDeleteSavedSearchBySeidResponse: OnDeleteSavedSearchBySeidResponse?,
    public val savedSearchError: SavedSearchError?,
  )

  /**
   * success may be null even when this branch is present, since the field is nullable in the
   * reply.
   */
  public data class OnDeleteSavedSearchBySeidResponse(
    public val success: Boolean?,
  )

  public companion object {
    /**
     * The variable seid feeds the argument encodedSubscriptionEnrollmentId. The fragment text
     * after the operation defines the SavedSearchError spread.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation DeleteSavedSearch(${'$'}seid: ID!) { deleteSavedSearchBySeid(encodedSubscriptionEnrollmentId: ${'$'}seid) { __typename ... on DeleteSavedSearchBySeidResponse { success } ...SavedSearchError } }  fragment SavedSearchError on SavedSearchError { message errorCode }"
  }
}
