/*
 * Defines a mutation that sets a conversation's archived flag and returns a small status object.
 * Both inputs are wrapped in Optional, so callers choose which variables to send.
 * serializeVariables passes them to the generated variables adapter, and adapter() turns the reply
 * into Data with a nested UpdateConversationArchivingStatus. rootField() describes the selection
 * under the Mutation type, so the fields it lists must match the document's { success message }
 * block.
 */
package com.galvedex.android.webservices.queries.zggraph

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.adapter.UpdateConversationArchivingStatusMutation_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.adapter.UpdateConversationArchivingStatusMutation_VariablesAdapter
import com.galvedex.android.webservices.queries.zggraph.selections.UpdateConversationArchivingStatusMutationSelections

data class UpdateConversationArchivingStatusMutation(
  val listingAlias: Optional<String?> = Optional.Absent,
  val isArchived: Optional<Boolean?> = Optional.Absent,
) : Mutation<UpdateConversationArchivingStatusMutation.Data> {
  override fun id(): String = "0d3346a3d3cc7e07e57b1e985bb5dec36e14f36fa1a9c58e75239231943904cb"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "UpdateConversationArchivingStatus"

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // The adapter receives withDefaultValues from Apollo, and this is where the Absent and Present
    // cases of both fields are turned into JSON variables.
    UpdateConversationArchivingStatusMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> =
      UpdateConversationArchivingStatusMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField
    .Builder(
      name = "data",
      type = com.galvedex.android.webservices.queries.zggraph.type.Mutation.type
    )
    .selections(UpdateConversationArchivingStatusMutationSelections.__root)
    .build()

  data class Data(
    val updateConversationArchivingStatus: UpdateConversationArchivingStatus?,
  ) : Mutation.Data

  /**
   * Holds the two fields selected in the document. Both are nullable, so a reply can carry a
   * message with no success flag, or the reverse.
   */
  data class UpdateConversationArchivingStatus(
    val success: Boolean?,
    val message: String?,
  )

  companion object {
    val OPERATION_DOCUMENT: String
      get() = "mutation UpdateConversationArchivingStatus(\$listingAlias: String, \$isArchived: Boolean) { updateConversationArchivingStatus(listingAlias: \$listingAlias, isArchived: \$isArchived) { success message } }"
  }
}
