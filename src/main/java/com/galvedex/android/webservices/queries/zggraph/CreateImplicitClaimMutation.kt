/*
 * Wraps the implicit-claim mutation in the same Apollo operation shape, with two variables instead
 * of three. The runtime serializes propertyImplicitClaimType and zpid through the variables
 * adapter, sends the companion's document or identifier, and parses the reply with adapter() into
 * Data. rootField() ties that parse to the selection set generated for this operation.
 */
package com.galvedex.android.webservices.queries.zggraph

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.adapter.CreateImplicitClaimMutation_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.adapter.CreateImplicitClaimMutation_VariablesAdapter
import com.galvedex.android.webservices.queries.zggraph.selections.CreateImplicitClaimMutationSelections
import com.galvedex.android.webservices.queries.zggraph.type.PropertyImplicitClaimType

public data class CreateImplicitClaimMutation(
  public val propertyImplicitClaimType: PropertyImplicitClaimType,
  public val zpid: kotlin.String,
) : Mutation<CreateImplicitClaimMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The whole instance goes to the adapter, which reads both properties from it. That adapter
    // therefore has to change whenever a constructor property is added or renamed.
    CreateImplicitClaimMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * Adapters.obj wraps the generated Data adapter so that the top-level JSON object is parsed into
   * Data.
   */
  override fun adapter(): Adapter<Data> = CreateImplicitClaimMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.galvedex.android.webservices.queries.zggraph.type.Mutation.type,
      )
        .selections(CreateImplicitClaimMutationSelections.__root)
        .build()

  /**
   * createImplicitClaim can be null, so a reply lacking the field still gives a Data object.
   */
  public data class Data(
    public val createImplicitClaim: CreateImplicitClaim?,
  ) : Mutation.Data

  @StabilityInferred(parameters = 1)
  public data class CreateImplicitClaim(
    public val error: kotlin.String?,
    public val success: Boolean?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "d3b140ae58acaaad45efceb9568a2cf926a087e3cc861b9c6b4aefa48d4711f0"

    /**
     * The zpid variable is typed ID! here while the Kotlin property is a String, so any zpid text
     * is passed through as is.
     */
    public val OPERATION_DOCUMENT: String =
        "mutation CreateImplicitClaim(${'$'}propertyImplicitClaimType: PropertyImplicitClaimType!, ${'$'}zpid: ID!) { createImplicitClaim(propertyImplicitClaimType: ${'$'}propertyImplicitClaimType, zpid: ${'$'}zpid) { error success } }"

    public const val OPERATION_NAME: String = "CreateImplicitClaim"
  }
}
