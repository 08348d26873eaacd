/*
 * Describes the lead form query's selection set: one required root field that takes the
 * operation's input variable and returns a result object read only for its __typename.
 */
package com.galvedex.android.leadintake.data.zggraph.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.ZHLUniversalLeadFormResult

public object UniversalLeadFormQuerySelections {
  /**
   * Only __typename is selected here, so the result's other fields are not requested.
   */
  private val __zhlUniversalLeadForm: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build()
  )

  /**
   * The input argument refers to the operation variable named input, so each query run passes its
   * own value.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "zhlUniversalLeadForm",
      type = ZHLUniversalLeadFormResult.type.notNull()
    ).arguments(listOf(CompiledArgument.Builder(CompiledArgumentDefinition.Builder("input").build()).value(CompiledVariable("input")).build()))
    .selections(__zhlUniversalLeadForm)
    .build()
  )
}
