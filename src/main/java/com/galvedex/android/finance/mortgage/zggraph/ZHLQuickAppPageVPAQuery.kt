/*
 * Represents one GraphQL query for an Apollo client, tying together the document text, the
 * variables adapter that writes input, and the response adapter that builds Data. Data holds the
 * nullable page, whose __typename is always selected, and OnZHLQuickAppPageVPA, which stands for
 * the inline fragment satisfied only by a page of type ZHLQuickAppPageVPA. With typenames the only
 * selected fields, the query tells a caller whether the VPA page member came back.
 */
package com.galvedex.android.finance.mortgage.zggraph

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.finance.mortgage.zggraph.adapter.ZHLQuickAppPageVPAQuery_ResponseAdapter
import com.galvedex.android.finance.mortgage.zggraph.adapter.ZHLQuickAppPageVPAQuery_VariablesAdapter
import com.galvedex.android.finance.mortgage.zggraph.selections.ZHLQuickAppPageVPAQuerySelections
import com.galvedex.android.webservices.queries.zggraph.type.ZHLQuickAppPageInput

/**
 * Fetches a loan's quick-app page; the page is read only when it is the ZHLQuickAppPageVPA member of the
 * page union.
 */
public data class ZHLQuickAppPageVPAQuery(
  public val input: ZHLQuickAppPageInput,
) : Query<ZHLQuickAppPageVPAQuery.Data> {
  /**
   * id() and name() differ: OPERATION_ID carries a Query suffix, while OPERATION_NAME matches the
   * operation name inside OPERATION_DOCUMENT.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    ZHLQuickAppPageVPAQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = ZHLQuickAppPageVPAQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.galvedex.android.webservices.queries.zggraph.type.Query.type,
      )
        .selections(ZHLQuickAppPageVPAQuerySelections.__root)
        .build()

  public data class Data(
    public val zhlQuickAppPage: ZhlQuickAppPage?,
  ) : Query.Data

  /**
   * onZHLQuickAppPageVPA covers the "... on ZHLQuickAppPageVPA" fragment; a page of any other type
   * leaves that fragment unmatched, which is what the nullable field allows for.
   */
  @StabilityInferred(parameters = 0)
  public data class ZhlQuickAppPage(
    public val __typename: String,
    public val onZHLQuickAppPageVPA: OnZHLQuickAppPageVPA?,
  )

  @StabilityInferred(parameters = 0)
  public data class OnZHLQuickAppPageVPA(
    public val __typename: String,
  )

  public companion object {
    public const val OPERATION_ID: String = "ZHLQuickAppPageVPAQuery"

    /**
     * ${'$'} keeps Kotlin from treating $input as a template, so the server receives the GraphQL
     * variable.
     */
    public val OPERATION_DOCUMENT: String =
        "query ZHLQuickAppPageVPA(${'$'}input: ZHLQuickAppPageInput!) { zhlQuickAppPage(input: ${'$'}input) { __typename ... on ZHLQuickAppPageVPA { __typename } } }"

    public const val OPERATION_NAME: String = "ZHLQuickAppPageVPA"
  }
}
