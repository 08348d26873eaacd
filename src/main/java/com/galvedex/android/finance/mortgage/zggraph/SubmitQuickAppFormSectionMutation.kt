/*
 * Describes the SubmitQuickAppFormSection GraphQL mutation for the Apollo client. It hands over
 * the operation's id, text and name, and writes the input variable through the variables adapter.
 * It reads the reply into Data through the response adapter. rootField gives the selection tree
 * under the schema's Mutation type.
 */
package com.galvedex.android.finance.mortgage.zggraph

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.finance.mortgage.zggraph.adapter.SubmitQuickAppFormSectionMutation_ResponseAdapter
import com.galvedex.android.finance.mortgage.zggraph.adapter.SubmitQuickAppFormSectionMutation_VariablesAdapter
import com.galvedex.android.finance.mortgage.zggraph.selections.SubmitQuickAppFormSectionMutationSelections
import com.galvedex.android.webservices.queries.zggraph.type.ZHLQuickAppFormSectionSubmitInput

/**
 * Submits one quick-app form section; the reply says whether the section is complete and, when
 * the flow goes on, the next form's task ids, schemas and default data.
 */
public data class SubmitQuickAppFormSectionMutation(
  public val input: ZHLQuickAppFormSectionSubmitInput,
) : Mutation<SubmitQuickAppFormSectionMutation.Data> {
  /**
   * The id is the constant "SubmitQuickAppFormSectionMutation", which differs from the operation
   * name by its Mutation suffix.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // withDefaultValues is passed through unchanged to the variables adapter along with this
    // mutation and its input.
    SubmitQuickAppFormSectionMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = SubmitQuickAppFormSectionMutation_ResponseAdapter.Data.obj()

  /**
   * The schema's Mutation type is named in full because the imported Apollo Mutation interface
   * already owns the short name.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.galvedex.android.webservices.queries.zggraph.type.Mutation.type,
      )
        .selections(SubmitQuickAppFormSectionMutationSelections.__root)
        .build()

  public data class Data(
    public val submitQuickAppFormSection: SubmitQuickAppFormSection,
  ) : Mutation.Data

  @StabilityInferred(parameters = 0)
  public data class SubmitQuickAppFormSection(
    public val isCompleted: Boolean,
    public val nextForm: NextForm?,
  )

  /**
   * The schema and form-data fields are typed Any?, so they hold whatever the response adapter
   * produced and callers must inspect them before use.
   */
  @StabilityInferred(parameters = 0)
  public data class NextForm(
    public val taskId: String?,
    public val formId: String?,
    public val assignedBorrowerId: String?,
    public val taskSubcategory: String?,
    public val jsonSchema: Any?,
    public val uiSchema: Any?,
    public val defaultFormData: Any?,
  )

  public companion object {
    public const val OPERATION_ID: String = "SubmitQuickAppFormSectionMutation"

    /**
     * ${'$'} puts a literal dollar sign into the string, since a bare $input would be read as a
     * Kotlin string template.
     */
    public val OPERATION_DOCUMENT: String =
        "mutation SubmitQuickAppFormSection(${'$'}input: ZHLQuickAppFormSectionSubmitInput!) { submitQuickAppFormSection(input: ${'$'}input) { isCompleted nextForm { taskId formId assignedBorrowerId taskSubcategory jsonSchema uiSchema defaultFormData } } }"

    public const val OPERATION_NAME: String = "SubmitQuickAppFormSection"
  }
}
