/*
 * Describes, as Apollo compiled selections, the field tree requested by the
 * submitQuickAppFormSection mutation. __root names the top field, binds its input argument to the
 * operation's "input" variable and nests __submitQuickAppFormSection, which in turn nests
 * __nextForm.
 */
package com.galvedex.android.finance.mortgage.zggraph.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.JSON
import com.galvedex.android.webservices.queries.zggraph.type.Mutation
import com.galvedex.android.webservices.queries.zggraph.type.ZHLQuickAppFormSectionSubmitResult
import com.galvedex.android.webservices.queries.zggraph.type.ZHLQuickAppNextForm

public object SubmitQuickAppFormSectionMutationSelections {
  /**
   * Object properties initialize from top to bottom, so each nested list is declared above the
   * list that uses it.
   */
  private val __nextForm: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "taskId", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "formId", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "assignedBorrowerId", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "taskSubcategory", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "jsonSchema", type = JSON.type).build(),
    CompiledField.Builder(name = "uiSchema", type = JSON.type).build(),
    CompiledField.Builder(name = "defaultFormData", type = JSON.type).build()
  )

  private val __submitQuickAppFormSection: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "isCompleted", type = GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder(name = "nextForm", type = ZHLQuickAppNextForm.type)
      .selections(__nextForm).build()
  )

  /**
   * The argument's value is a reference to the "input" variable, resolved from the operation's
   * serialized variables when the request is sent.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "submitQuickAppFormSection", type = ZHLQuickAppFormSectionSubmitResult.type.notNull())
      .arguments(listOf(
        CompiledArgument.Builder(Mutation.__submitQuickAppFormSection_input).value(CompiledVariable("input")).build()
      ))
      .selections(__submitQuickAppFormSection)
      .build()
  )
}
