/*
 * Defines a GraphQL query object handed to an Apollo client, which sends OPERATION_DOCUMENT,
 * writes the input variable via the variables adapter and reads the reply via the response
 * adapter. Parsing builds Data, the nullable page with its required __typename, and
 * OnZHLQuickAppPageL1, which stands for the inline fragment that only a page of type
 * ZHLQuickAppPageL1 satisfies. Because only typenames are selected, the result only says which
 * page member the server resolved.
 */
package com.galvedex.android.finance.mortgage.zggraph

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.finance.mortgage.zggraph.adapter.ZHLQuickAppPageL1Query_ResponseAdapter
import com.galvedex.android.finance.mortgage.zggraph.adapter.ZHLQuickAppPageL1Query_VariablesAdapter
import com.galvedex.android.finance.mortgage.zggraph.selections.ZHLQuickAppPageL1QuerySelections
import com.galvedex.android.webservices.queries.zggraph.type.ZHLQuickAppPageInput

/**
 * Fetches a loan's quick-app page; the page is read only when it is the ZHLQuickAppPageL1 member of the
 * page union.
 */
public data class ZHLQuickAppPageL1Query(
  public val input: ZHLQuickAppPageInput,
) : Query<ZHLQuickAppPageL1Query.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    ZHLQuickAppPageL1Query_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * The response adapter's obj() wrapper reads the enclosing JSON object, then hands each field to
   * the generated Data reader.
   */
  override fun adapter(): Adapter<Data> = ZHLQuickAppPageL1Query_ResponseAdapter.Data.obj()

  /**
   * Builds the root "data" field of type Query with the generated selections; Apollo's normalized
   * cache uses this tree, so it must match the document.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.galvedex.android.webservices.queries.zggraph.type.Query.type,
      )
        .selections(ZHLQuickAppPageL1QuerySelections.__root)
        .build()

  public data class Data(
    public val zhlQuickAppPage: ZhlQuickAppPage?,
  ) : Query.Data

  /**
   * __typename names the concrete page member the server chose; onZHLQuickAppPageL1 covers the
   * fragment that only applies to the L1 member.
   */
  @StabilityInferred(parameters = 0)
  public data class ZhlQuickAppPage(
    public val __typename: String,
    public val onZHLQuickAppPageL1: OnZHLQuickAppPageL1?,
  )

  @StabilityInferred(parameters = 0)
  public data class OnZHLQuickAppPageL1(
    public val __typename: String,
  )

  public companion object {
    public const val OPERATION_ID: String = "ZHLQuickAppPageL1Query"

    /**
     * The operation name after "query" must equal OPERATION_NAME, since both identify the same
     * operation.
     */
    public val OPERATION_DOCUMENT: String =
        "query ZHLQuickAppPageL1(${'$'}input: ZHLQuickAppPageInput!) { zhlQuickAppPage(input: ${'$'}input) { __typename ... on ZHLQuickAppPageL1 { __typename } } }"

    public const val OPERATION_NAME: String = "ZHLQuickAppPageL1"
  }
}
