/*
 * Describes a GraphQL mutation that takes a loan id, a borrower id and an app package name, and
 * asks the server to create a link that comes back as a hosted link URL and a link token. The
 * three values go out through the variables adapter. The response adapter reads the reply into
 * Data, where createZHLPlaidLink and both of its fields may be null. The packageName variable
 * reaches the server as the androidPackageName argument.
 */
package com.galvedex.android.webservices.queries.zggraph

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.adapter.CreatePlaidLinkMutation_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.adapter.CreatePlaidLinkMutation_VariablesAdapter
import com.galvedex.android.webservices.queries.zggraph.selections.CreatePlaidLinkMutationSelections
import com.galvedex.android.webservices.queries.zggraph.type.*

public data class CreatePlaidLinkMutation(
  public val loanId: String,
  public val borrowerId: String,
  public val packageName: String,
) : Mutation<CreatePlaidLinkMutation.Data> {
  // The id is the readable string in OPERATION_ID, kept apart from OPERATION_NAME, which holds a
  // different value.
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Writes loanId, borrowerId and packageName into the variables object; the document declares
    // all three non-null.
    CreatePlaidLinkMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = CreatePlaidLinkMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.galvedex.android.webservices.queries.zggraph.type.Mutation.type,
      )
        .selections(CreatePlaidLinkMutationSelections.__root)
        .build()

  public data class Data(
    public val createZHLPlaidLink: CreateZHLPlaidLink?,
  ) : Mutation.Data

  @StabilityInferred(parameters = 0)
  public data class CreateZHLPlaidLink(
    public val hostedLinkUrl: String?,
    public val linkToken: String?,
  )

  public companion object {
    public const val OPERATION_ID: String = "CreatePlaidLinkMutation"

    public val OPERATION_DOCUMENT: String =
        "mutation CreatePlaidLink(${'$'}loanId: ID!, ${'$'}borrowerId: ID!, ${'$'}packageName: String!) { createZHLPlaidLink(loanId: ${'$'}loanId, borrowerId: ${'$'}borrowerId, androidPackageName: ${'$'}packageName) { hostedLinkUrl linkToken } }"

    public const val OPERATION_NAME: String = "CreatePlaidLink"
  }
}
