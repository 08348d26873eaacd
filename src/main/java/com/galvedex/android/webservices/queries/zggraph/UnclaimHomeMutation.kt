/*
 * Defines a GraphQL mutation that unclaims a home identified by zpid. Apollo sends the zpid
 * variable through the variables adapter along with the document or OPERATION_ID. It parses the
 * reply into Data, whose UnclaimHome carries an error string and a success flag.
 */
package com.galvedex.android.webservices.queries.zggraph

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.adapter.UnclaimHomeMutation_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.adapter.UnclaimHomeMutation_VariablesAdapter
import com.galvedex.android.webservices.queries.zggraph.selections.UnclaimHomeMutationSelections

data class UnclaimHomeMutation(
  val zpid: String
) : Mutation<UnclaimHomeMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes the single zpid variable; the document declares it ID!, so it is always sent as a
   * non-null string.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    UnclaimHomeMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = UnclaimHomeMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Mutation.type
  ).selections(UnclaimHomeMutationSelections.__root).build()

  /**
   * unclaimHome is nullable, so a missing result must be handled separately from success being
   * false.
   */
  data class Data(
    val unclaimHome: UnclaimHome?
  ) : Mutation.Data

  /**
   * Both fields are nullable; a reply may carry success, error, both or neither, so callers should
   * not infer one from the other.
   */
  data class UnclaimHome(
    val error: String?,
    val success: Boolean?
  )

  companion object {
    const val OPERATION_ID: String =
        "eda2f3f24b2e1430f1f39c12fd0b31f93dc93c828c5294fe24acbd41db42017c"

    val OPERATION_DOCUMENT: String
      get() = "mutation UnclaimHome(${'$'}zpid: ID!) { unclaimHome(zpid: ${'$'}zpid) { error success } }"

    const val OPERATION_NAME: String = "UnclaimHome"
  }
}
