/*
 * Defines one Apollo GraphQL mutation that sets the status of many resources in a single request
 * and returns each resource's status and id. Apollo calls id, document and name to identify the
 * operation, and serializeVariables to write bulkResourceStatusInput as JSON. It calls adapter to
 * parse the response into Data, and rootField supplies the selection tree rooted at the Mutation
 * type.
 */
package com.galvedex.android.webservices.queries.zggraph

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.adapter.BulkUpdateResourceStatusMutation_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.adapter.BulkUpdateResourceStatusMutation_VariablesAdapter
import com.galvedex.android.webservices.queries.zggraph.selections.BulkUpdateResourceStatusMutationSelections
import com.galvedex.android.webservices.queries.zggraph.type.HubBulkResourceStatusInput
import com.galvedex.android.webservices.queries.zggraph.type.HubResourceStatus
import java.io.IOException

/**
 * Updates the status of several resources in one request.
 */
data class BulkUpdateResourceStatusMutation(
  /**
   * Contains info to make the mutation request
   */
  val bulkResourceStatusInput: HubBulkResourceStatusInput
) : Mutation<BulkUpdateResourceStatusMutation.Data> {
  /**
   * Returns a fixed hash that identifies the operation, so it can be sent in place of the full
   * document text.
   */
  override fun id(): String {
    return OPERATION_ID
  }

  override fun document(): String {
    return OPERATION_DOCUMENT
  }

  override fun name(): String {
    return OPERATION_NAME
  }

  /**
   * Delegates to the variables adapter, passing this instance; an IOException from the writer
   * propagates to the caller.
   */
  @Throws(IOException::class)
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    BulkUpdateResourceStatusMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the Data adapter so that it reads and writes a JSON object.
   */
  override fun adapter(): Adapter<Data> {
    return BulkUpdateResourceStatusMutation_ResponseAdapter.Data.obj()
  }

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
        name = "data",
        type = com.galvedex.android.webservices.queries.zggraph.type.Mutation.type
    ).selections(BulkUpdateResourceStatusMutationSelections.__root).build()
  }

  /**
   * Holds one entry for each resource in the response's hubBulkUpdateResourceStatus list.
   */
  data class Data(
    /**
     * Bulk updates list of hubs resource status.
     */
    val hubBulkUpdateResourceStatus: List<HubBulkUpdateResourceStatus>
  ) : Mutation.Data

  data class HubBulkUpdateResourceStatus(
    val status: HubResourceStatus,
    /**
     * The id for the resource.
     */
    val resourceId: Int
  )

  companion object {
    const val OPERATION_ID: String =
        "2c3064b98b6acba7251eceb907c248eb4ef83f51d597ff7356507ba09841fffb"

    /**
     * ${'$'} puts a literal dollar sign into the Kotlin string, so the query text declares
     * $bulkResourceStatusInput. Because this is a getter, the string is rebuilt on every read.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation BulkUpdateResourceStatusMutation(${'$'}bulkResourceStatusInput: HubBulkResourceStatusInput!) { hubBulkUpdateResourceStatus(input: ${'$'}bulkResourceStatusInput) { status resourceId } }"

    const val OPERATION_NAME: String = "BulkUpdateResourceStatusMutation"
  }
}
