/*
 * Describes a GraphQL query to an Apollo client: the text it sends, how its one input variable is
 * written, and which adapter turns the reply into Data. Parsing goes Data, then the nullable page
 * with its required __typename, then OnZHLQuickAppPageDocuments, which stands for the inline
 * fragment matched only when the page's type is ZHLQuickAppPageDocuments. No field besides
 * __typename is selected, so the result only tells the caller whether the documents page came
 * back.
 */
package com.galvedex.android.finance.mortgage.zggraph

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.finance.mortgage.zggraph.adapter.ZHLQuickAppPageDocumentsQuery_ResponseAdapter
import com.galvedex.android.finance.mortgage.zggraph.adapter.ZHLQuickAppPageDocumentsQuery_VariablesAdapter
import com.galvedex.android.finance.mortgage.zggraph.selections.ZHLQuickAppPageDocumentsQuerySelections
import com.galvedex.android.webservices.queries.zggraph.type.ZHLQuickAppPageInput

/**
 * Fetches a loan's quick-app page; the page is read only when it is the ZHLQuickAppPageDocuments member of the
 * page union.
 */
public data class ZHLQuickAppPageDocumentsQuery(
  public val input: ZHLQuickAppPageInput,
) : Query<ZHLQuickAppPageDocumentsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    ZHLQuickAppPageDocumentsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * Returns a fresh obj() wrapper on each call; the wrapper handles beginObject and endObject
   * around the generated Data reader.
   */
  override fun adapter(): Adapter<Data> = ZHLQuickAppPageDocumentsQuery_ResponseAdapter.Data.obj()

  /**
   * The selections must stay in step with OPERATION_DOCUMENT, since the cache uses this tree while
   * the server answers the document text.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.galvedex.android.webservices.queries.zggraph.type.Query.type,
      )
        .selections(ZHLQuickAppPageDocumentsQuerySelections.__root)
        .build()

  /**
   * zhlQuickAppPage is null whenever the server returns null for the page, so callers check it
   * before reading the typename.
   */
  public data class Data(
    public val zhlQuickAppPage: ZhlQuickAppPage?,
  ) : Query.Data

  @StabilityInferred(parameters = 0)
  public data class ZhlQuickAppPage(
    public val __typename: String,
    public val onZHLQuickAppPageDocuments: OnZHLQuickAppPageDocuments?,
  )

  @StabilityInferred(parameters = 0)
  public data class OnZHLQuickAppPageDocuments(
    public val __typename: String,
  )

  public companion object {
    public const val OPERATION_ID: String = "ZHLQuickAppPageDocumentsQuery"

    /**
     * The document asks for __typename both on the page and inside the fragment, which is why both
     * nested classes hold one.
     */
    public val OPERATION_DOCUMENT: String =
        "query ZHLQuickAppPageDocuments(${'$'}input: ZHLQuickAppPageInput!) { zhlQuickAppPage(input: ${'$'}input) { __typename ... on ZHLQuickAppPageDocuments { __typename } } }"

    public const val OPERATION_NAME: String = "ZHLQuickAppPageDocuments"
  }
}
