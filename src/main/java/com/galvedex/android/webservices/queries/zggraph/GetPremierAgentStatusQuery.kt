/*
 * Looks up the professional (premier agent) record of a user by the user's encoded id and reads
 * whether that agent is a paying premier agent.
 */
package com.galvedex.android.webservices.queries.zggraph

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.adapter.GetPremierAgentStatusQuery_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.adapter.GetPremierAgentStatusQuery_VariablesAdapter
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.PAAgent

data class GetPremierAgentStatusQuery(
  val zuid: String
) : com.apollographql.apollo.api.Query<GetPremierAgentStatusQuery.Data> {

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: com.apollographql.apollo.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    GetPremierAgentStatusQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): com.apollographql.apollo.api.Adapter<Data> =
      GetPremierAgentStatusQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(
        name = "data",
        type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
      ).selections(__root).build()

  data class Data(
    val paAgentByEncodedZuid: PaAgentByEncodedZuid?
  ) : com.apollographql.apollo.api.Query.Data

  /**
   * The agent record; [isPaying] is true for a paying (premier) agent and null when the server
   * does not say.
   */
  data class PaAgentByEncodedZuid(
    val isPaying: Boolean?
  )

  companion object {
    const val OPERATION_NAME: String = "GetPremierAgentStatus"

    val OPERATION_ID: String
      get() = OPERATION_DOCUMENT.hashCode().toUInt().toString(16)

    val OPERATION_DOCUMENT: String
      get() = "query GetPremierAgentStatus(${'$'}zuid: String!) { paAgentByEncodedZuid(encodedZuid: ${'$'}zuid) { isPaying } }"

    private val __paAgentByEncodedZuid: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "isPaying",
        type = GraphQLBoolean.type
      ).build()
    )

    private val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "paAgentByEncodedZuid",
        type = PAAgent.type
      ).arguments(listOf(
        CompiledArgument.Builder(
          com.galvedex.android.webservices.queries.zggraph.type.Query.__paAgentByEncodedZuid_encodedZuid
        ).value(CompiledVariable("zuid")).build()
      )).selections(__paAgentByEncodedZuid).build()
    )
  }
}
