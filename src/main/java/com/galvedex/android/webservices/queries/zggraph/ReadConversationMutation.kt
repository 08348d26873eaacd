/*
 * Wraps one GraphQL mutation for Apollo. It holds a required ZIMReadConversationInput, sends it as
 * $input to the zimReadConversation field and gets back only that field's result. Apollo takes the
 * text, id and name from the companion constants. It calls serializeVariables to write the
 * variables and adapter() to parse the reply into Data, whose nested ZimReadConversation holds the
 * result.
 */
package com.galvedex.android.webservices.queries.zggraph

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.adapter.ReadConversationMutation_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.adapter.ReadConversationMutation_VariablesAdapter
import com.galvedex.android.webservices.queries.zggraph.selections.ReadConversationMutationSelections
import com.galvedex.android.webservices.queries.zggraph.type.ZIMReadConversationInput
import com.galvedex.android.webservices.queries.zggraph.type.ZIMResponseType

/**
 * Written for the messaging service, which marks a conversation read up to a message and does not
 * read the answer. The document is inferred from its caller and the schema types
 * (Mutation's readConversationInput argument, ZIMReadConversationInput).
 */
data class ReadConversationMutation(
  val input: ZIMReadConversationInput,
) : Mutation<ReadConversationMutation.Data> {
  /**
   * Apollo can send this id instead of the document text when persisted queries are in use, so it
   * goes with the text in OPERATION_DOCUMENT.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Passes this instance so the variables adapter can write input; the written name has to match
    // $input in the document.
    ReadConversationMutation_VariablesAdapter.serializeVariables(
        writer,
        this,
        customScalarAdapters,
        withDefaultValues,
    )
  }

  override fun adapter(): Adapter<Data> = ReadConversationMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
          name = "data",
          type = com.galvedex.android.webservices.queries.zggraph.type.Mutation.type,
      ).selections(ReadConversationMutationSelections.__root).build()

  /**
   * Both this field and result are nullable, so a reply with null for zimReadConversation still
   * parses.
   */
  data class Data(
    val zimReadConversation: ZimReadConversation?,
  ) : Mutation.Data

  data class ZimReadConversation(
    val result: ZIMResponseType?,
  )

  companion object {
    const val OPERATION_ID: String =
        "f0b02807d97582430bd6ca1da5bfe47dce9dd0403087d5ad78587d60ea353d44"

    /**
     * ${'$'} yields a literal dollar sign, so $input stays a GraphQL variable instead of becoming
     * a Kotlin string template.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation ReadConversationMutation(${'$'}input: ZIMReadConversationInput!) { zimReadConversation(readConversationInput: ${'$'}input) { result } }"

    const val OPERATION_NAME: String = "ReadConversationMutation"
  }
}
