/*
 * Gives Apollo the selection tree of the L1 section query: zhlQuickAppL1Section, with its argument
 * bound to the operation variable input, and inside it only currentTaskDetails with seven scalar
 * fields. No level asks for __typename or holds a type fragment. __root is the entry the
 * normalized cache walks to store and read the query's records.
 */
package com.galvedex.android.finance.mortgage.zggraph.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.JSON
import com.galvedex.android.webservices.queries.zggraph.type.Query
import com.galvedex.android.webservices.queries.zggraph.type.ZHLQuickAppL1Section
import com.galvedex.android.webservices.queries.zggraph.type.ZHLQuickAppTaskDetails

public object ZhlQuickAppL1SectionQuerySelections {
  /**
   * All seven fields are nullable; the three typed as JSON come back as raw JSON values, and the
   * other four are strings.
   */
  private val __currentTaskDetails: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "jsonSchema", type = JSON.type).build(),
    CompiledField.Builder(name = "uiSchema", type = JSON.type).build(),
    CompiledField.Builder(name = "taskId", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "formId", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "taskSubcategory", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "assignedBorrowerId", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "defaultFormData", type = JSON.type).build()
  )

  private val __zhlQuickAppL1Section: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "currentTaskDetails", type = ZHLQuickAppTaskDetails.type)
      .selections(__currentTaskDetails).build()
  )

  /**
   * Declared last because it references __zhlQuickAppL1Section, and an object's properties are
   * initialized in declaration order.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "zhlQuickAppL1Section", type = ZHLQuickAppL1Section.type)
      .arguments(listOf(
        CompiledArgument.Builder(Query.__zhlQuickAppL1Section_input).value(CompiledVariable("input")).build()
      ))
      .selections(__zhlQuickAppL1Section)
      .build()
  )
}
