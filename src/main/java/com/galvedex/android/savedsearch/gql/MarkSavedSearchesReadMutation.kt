/*
 * Describes the MarkSavedSearchesRead mutation to Apollo. seid is the only variable and is passed
 * to the field's encodedSubscriptionEnrollmentId argument. The field returns a bare Boolean with
 * no selection set and no error fragment, so the reply gives only that flag, which may be null.
 */
package com.galvedex.android.savedsearch.gql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.savedsearch.gql.adapter.MarkSavedSearchesReadMutation_ResponseAdapter
import com.galvedex.android.savedsearch.gql.adapter.MarkSavedSearchesReadMutation_VariablesAdapter
import com.galvedex.android.savedsearch.gql.selections.MarkSavedSearchesReadMutationSelections

/**
 * Marks the notices of one saved search (its encoded subscription enrollment id) as read.
 */
public data class MarkSavedSearchesReadMutation(
  public val seid: String,
) : Mutation<MarkSavedSearchesReadMutation.Data> {
  /**
   * Operation id that Apollo can send in place of the document text.
   */
  public override fun id(): String = "4f052cdb67e7c38b376e94fe30c1ced1fc73be4801a4d47f8e23425355db2b27"

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = "MarkSavedSearchesRead"

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // Writes seid as the JSON variables object.
    MarkSavedSearchesReadMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  public override fun adapter(): Adapter<Data> = MarkSavedSearchesReadMutation_ResponseAdapter.Data.obj()

  /**
   * Root field with the selection set used for Apollo's normalized cache.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Mutation.type
  ).selections(MarkSavedSearchesReadMutationSelections.__root).build()

  /**
   * Only this nullable flag comes back; there is no SavedSearchError branch to read a message
   * from.
   */
  public data class Data(
    public val markSavedSearchNoticesRead: Boolean?,
  ) : Mutation.Data

  public companion object {
    public val OPERATION_DOCUMENT: String
      get() = "mutation MarkSavedSearchesRead(${'$'}seid: ID!) { markSavedSearchNoticesRead(encodedSubscriptionEnrollmentId: ${'$'}seid) }"
  }
}
