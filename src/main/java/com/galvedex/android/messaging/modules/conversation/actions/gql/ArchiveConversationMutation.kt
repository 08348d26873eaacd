/*
 * Holds one GraphQL mutation for Apollo: the request variable it sends and the typed shape of the
 * reply. Apollo identifies it through id, document and name, and writes request through
 * serializeVariables and the variables adapter. It parses the reply into Data with the response
 * adapter from adapter(), while rootField supplies the compiled selection tree.
 */
package com.galvedex.android.messaging.modules.conversation.actions.gql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.messaging.modules.conversation.actions.gql.adapter.ArchiveConversationMutation_ResponseAdapter
import com.galvedex.android.messaging.modules.conversation.actions.gql.adapter.ArchiveConversationMutation_VariablesAdapter
import com.galvedex.android.messaging.modules.conversation.actions.gql.selections.ArchiveConversationMutationSelections
import com.galvedex.android.webservices.queries.zggraph.type.ZIMEndConversationInput
import com.galvedex.android.webservices.queries.zggraph.type.ZIMResponseType

/**
 * Written for the conversation actions service, which archives (ends) a conversation and reads the
 * result and the errors of the answer. The document is inferred from its callers and the schema
 * types.
 */
data class ArchiveConversationMutation(
  val request: ZIMEndConversationInput,
) : Mutation<ArchiveConversationMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The flag and the scalar adapters go straight to the variables adapter, which writes request as
   * the only variable.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    ArchiveConversationMutation_VariablesAdapter.serializeVariables(
        writer,
        this,
        customScalarAdapters,
        withDefaultValues,
    )
  }

  override fun adapter(): Adapter<Data> = ArchiveConversationMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
          name = "data",
          type = com.galvedex.android.webservices.queries.zggraph.type.Mutation.type,
      ).selections(ArchiveConversationMutationSelections.__root).build()

  /**
   * zimEndConversation is null when the reply carries it as JSON null or leaves it out.
   */
  data class Data(
    val zimEndConversation: ZimEndConversation?,
  ) : Mutation.Data

  data class ZimEndConversation(
    val result: ZIMResponseType?,
    val errors: List<Error>?,
  )

  /**
   * Both fields are required, and the response adapter throws when either is missing from an error
   * object.
   */
  data class Error(
    val message: String,
    val shouldRetry: Boolean,
  )

  companion object {
    const val OPERATION_ID: String =
        "bd5660f8951b2ee425b36aaefe8748b0a4ee11371a373ddc0d1e70dde20fd188"

    /**
     * This is a getter, so the string is built on each access; ${'$'} yields a literal dollar
     * sign, so $request stays GraphQL syntax instead of becoming a Kotlin template.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation ArchiveConversationMutation(${'$'}request: ZIMEndConversationInput!) { zimEndConversation(endConversationInput: ${'$'}request) { result errors { message shouldRetry } } }"

    const val OPERATION_NAME: String = "ArchiveConversationMutation"
  }
}
