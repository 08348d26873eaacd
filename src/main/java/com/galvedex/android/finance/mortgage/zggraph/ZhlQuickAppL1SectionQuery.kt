/*
 * Describes a GraphQL query for an Apollo client that reads the current task of a section: the
 * text it sends, the input it writes through the variables adapter, and the adapter that builds
 * Data from the reply. Data, the section and CurrentTaskDetails are each nullable, so a caller
 * walks three optional levels before reaching any task field. The task fields match the seven
 * fields of NextForm in the submit mutation's reply, so a first task read here and a following
 * task returned after a submit share one shape.
 */
package com.galvedex.android.finance.mortgage.zggraph

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.finance.mortgage.zggraph.adapter.ZhlQuickAppL1SectionQuery_ResponseAdapter
import com.galvedex.android.finance.mortgage.zggraph.adapter.ZhlQuickAppL1SectionQuery_VariablesAdapter
import com.galvedex.android.finance.mortgage.zggraph.selections.ZhlQuickAppL1SectionQuerySelections
import com.galvedex.android.webservices.queries.zggraph.type.ZHLQuickAppL1SectionInput

/**
 * Fetches the current task of a loan's quick-app section: the task's JSON schema, UI schema and
 * default form data, with the ids the section's submit sends back.
 */
public data class ZhlQuickAppL1SectionQuery(
  public val input: ZHLQuickAppL1SectionInput,
) : Query<ZhlQuickAppL1SectionQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    ZhlQuickAppL1SectionQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() around the generated Data adapter opens and closes the top-level reply object before the
   * section field is read.
   */
  override fun adapter(): Adapter<Data> = ZhlQuickAppL1SectionQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.galvedex.android.webservices.queries.zggraph.type.Query.type,
      )
        .selections(ZhlQuickAppL1SectionQuerySelections.__root)
        .build()

  /**
   * zhlQuickAppL1Section is null when the server returns null for the section.
   */
  public data class Data(
    public val zhlQuickAppL1Section: ZhlQuickAppL1Section?,
  ) : Query.Data

  /**
   * currentTaskDetails is nullable, so a section may come back with no task to show.
   */
  @StabilityInferred(parameters = 0)
  public data class ZhlQuickAppL1Section(
    public val currentTaskDetails: CurrentTaskDetails?,
  )

  /**
   * Every field is nullable; jsonSchema, uiSchema and defaultFormData are typed Any? because they
   * hold untyped JSON, not Kotlin models, so callers inspect their runtime type before use.
   */
  @StabilityInferred(parameters = 0)
  public data class CurrentTaskDetails(
    public val jsonSchema: Any?,
    public val uiSchema: Any?,
    public val taskId: String?,
    public val formId: String?,
    public val taskSubcategory: String?,
    public val assignedBorrowerId: String?,
    public val defaultFormData: Any?,
  )

  public companion object {
    public const val OPERATION_ID: String = "ZhlQuickAppL1SectionQuery"

    /**
     * The field order here has no bearing on the model, since the response adapter matches fields
     * by name.
     */
    public val OPERATION_DOCUMENT: String =
        "query ZhlQuickAppL1Section(${'$'}input: ZHLQuickAppL1SectionInput!) { zhlQuickAppL1Section(input: ${'$'}input) { currentTaskDetails { jsonSchema uiSchema taskId formId taskSubcategory assignedBorrowerId defaultFormData } } }"

    public const val OPERATION_NAME: String = "ZhlQuickAppL1Section"
  }
}
