/*
 * Wraps a GraphQL query for an Apollo client that lists modals, linking the document text, the
 * variables adapter for input, and the response adapter that builds Data. Data holds a nullable
 * list whose elements carry only __typename, so each element tells the caller which kind of modal
 * the server returned and nothing else.
 */
package com.galvedex.android.finance.mortgage.zggraph

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.finance.mortgage.zggraph.adapter.ZhlQuickAppVPAModalsAndroidQuery_ResponseAdapter
import com.galvedex.android.finance.mortgage.zggraph.adapter.ZhlQuickAppVPAModalsAndroidQuery_VariablesAdapter
import com.galvedex.android.finance.mortgage.zggraph.selections.ZhlQuickAppVPAModalsAndroidQuerySelections
import com.galvedex.android.webservices.queries.zggraph.type.ZHLQuickAppVPAModalsInput

/**
 * Fetches the modals of a loan's verified pre-approval page.
 */
public data class ZhlQuickAppVPAModalsAndroidQuery(
  public val input: ZHLQuickAppVPAModalsInput,
) : Query<ZhlQuickAppVPAModalsAndroidQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    ZhlQuickAppVPAModalsAndroidQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() opens and closes the reply's top-level JSON object around the generated Data reader.
   */
  override fun adapter(): Adapter<Data> = ZhlQuickAppVPAModalsAndroidQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.galvedex.android.webservices.queries.zggraph.type.Query.type,
      )
        .selections(ZhlQuickAppVPAModalsAndroidQuerySelections.__root)
        .build()

  /**
   * The list is null when the server returns null; an empty list means there are no modals, while
   * its elements themselves are non-null.
   */
  public data class Data(
    public val zhlQuickAppVPAModals: List<ZhlQuickAppVPAModal>?,
  ) : Query.Data

  /**
   * __typename is the only selected field, so it is the only way to tell one modal from another.
   */
  @StabilityInferred(parameters = 0)
  public data class ZhlQuickAppVPAModal(
    public val __typename: String,
  )

  public companion object {
    public const val OPERATION_ID: String = "ZhlQuickAppVPAModalsAndroidQuery"

    /**
     * The selection asks for nothing but __typename on each list element, which is why
     * ZhlQuickAppVPAModal holds a single field.
     */
    public val OPERATION_DOCUMENT: String =
        "query ZhlQuickAppVPAModalsAndroid(${'$'}input: ZHLQuickAppVPAModalsInput!) { zhlQuickAppVPAModals(input: ${'$'}input) { __typename } }"

    public const val OPERATION_NAME: String = "ZhlQuickAppVPAModalsAndroid"
  }
}
