/*
 * Describes the unhideHome mutation's selection set as Apollo compiled selections. The root field
 * unhideHome has the nullable type HiddenHome and takes its hiddenHomeInput argument from the
 * variable of the same name. It selects only a non-null __typename, which is the field
 * UnhideHomeMutation_ResponseAdapter reads.
 */
package com.galvedex.android.hiddenhomes.zggraph.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.HiddenHome
import com.galvedex.android.webservices.queries.zggraph.type.Mutation

object UnhideHomeMutationSelections {
  private val __unhideHome: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The argument's variable name is the one UnhideHomeMutation_VariablesAdapter writes, so the two
   * must be changed together.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "unhideHome",
      type = HiddenHome.type
    )
      .arguments(listOf(
        CompiledArgument.Builder(Mutation.__unhideHome_hiddenHomeInput)
          .value(CompiledVariable("hiddenHomeInput"))
          .build(),
      ))
      .selections(__unhideHome)
      .build()
  )
}
