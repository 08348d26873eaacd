/*
 * Reads whether the professional user with the given encoded zuid is a paying Premier Agent. The
 * operation document follows the callers (ZGProDataApi, LoginManager) and the schema types
 * in type/: Query.paAgentByEncodedZuid(encodedZuid) returning a PAAgent, whose isPaying is read.
 */
package com.galvedex.android.webservices.queries.zggraph

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.adapter.GetPremierAgentStatusQuery_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.adapter.GetPremierAgentStatusQuery_VariablesAdapter
import com.galvedex.android.webservices.queries.zggraph.selections.GetPremierAgentStatusQuerySelections

data class GetPremierAgentStatusQuery(
  val encodedZuid: String,
) : Query<GetPremierAgentStatusQuery.Data> {
  override fun id(): String = "37da2980683598426dde51cc77b4ac89241f61ee86dfe6c7a257415984d401e9"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "GetPremierAgentStatus"

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    GetPremierAgentStatusQuery_VariablesAdapter.serializeVariables(
        writer,
        this,
        customScalarAdapters,
        withDefaultValues,
    )
  }

  override fun adapter(): Adapter<Data> = GetPremierAgentStatusQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
          name = "data",
          type = com.galvedex.android.webservices.queries.zggraph.type.Query.type,
      ).selections(GetPremierAgentStatusQuerySelections.__root).build()

  /**
   * Null when no agent has the given encoded zuid.
   */
  data class Data(
    val paAgentByEncodedZuid: PaAgentByEncodedZuid?,
  ) : Query.Data

  data class PaAgentByEncodedZuid(
    val isPaying: Boolean?,
  )

  companion object {
    val OPERATION_DOCUMENT: String
      get() =
        "query GetPremierAgentStatus(${'$'}encodedZuid: String!) { paAgentByEncodedZuid(encodedZuid: ${'$'}encodedZuid) { isPaying } }"
  }
}
