/*
 * Describes one GraphQL mutation to the Apollo runtime. The constructor values are its variables,
 * and the companion constants supply the identifier, text and name that id(), document() and
 * name() return. When the mutation is sent, serializeVariables writes the variables as JSON. The
 * reply is then read through adapter() into Data, with rootField() listing the selected fields.
 */
package com.galvedex.android.webservices.queries.zggraph

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.adapter.ClaimHomeMutation_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.adapter.ClaimHomeMutation_VariablesAdapter
import com.galvedex.android.webservices.queries.zggraph.selections.ClaimHomeMutationSelections
import com.galvedex.android.webservices.queries.zggraph.type.PropertyClaimSourceType
import com.galvedex.android.webservices.queries.zggraph.type.PropertyClaimType

public data class ClaimHomeMutation(
  public val propertyClaimSourceType: PropertyClaimSourceType,
  public val propertyClaimType: PropertyClaimType,
  public val zpid: kotlin.String,
) : Mutation<ClaimHomeMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The generated variables adapter receives this whole instance so it can write all three
    // properties, and withDefaultValues is passed on unchanged.
    ClaimHomeMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = ClaimHomeMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.galvedex.android.webservices.queries.zggraph.type.Mutation.type,
      )
        .selections(ClaimHomeMutationSelections.__root)
        .build()

  /**
   * claimHome is nullable, so callers must handle a reply where it is absent.
   */
  public data class Data(
    public val claimHome: ClaimHome?,
  ) : Mutation.Data

  @StabilityInferred(parameters = 1)
  public data class ClaimHome(
    public val error: kotlin.String?,
    public val success: Boolean?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "10e91f055aed1de2e0c975d98c03414bd58f8c781c7c8397d60876b00ab692ed"

    /**
     * ${'$'} produces a literal dollar sign, so the server sees $zpid and the other variables
     * instead of Kotlin template substitutions. The variable names here must match the keys the
     * variables adapter writes.
     */
    public val OPERATION_DOCUMENT: String =
        "mutation ClaimHome(${'$'}propertyClaimSourceType: PropertyClaimSourceType!, ${'$'}propertyClaimType: PropertyClaimType!, ${'$'}zpid: ID!) { claimHome(propertyClaimSourceType: ${'$'}propertyClaimSourceType, propertyClaimType: ${'$'}propertyClaimType, zpid: ${'$'}zpid) { error success } }"

    public const val OPERATION_NAME: String = "ClaimHome"
  }
}
