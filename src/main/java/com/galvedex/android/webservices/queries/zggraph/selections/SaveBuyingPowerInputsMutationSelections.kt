/*
 * Describes, for the runtime, the selection set of the saveBuyingPowerInputs mutation. Its one
 * root field returns a result object, which is narrowed to the success flag in
 * __saveBuyingPowerInputs. __root reads that list while it initialises, so the list must stay
 * declared above it.
 */
package com.galvedex.android.webservices.queries.zggraph.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.Mutation
import com.galvedex.android.webservices.queries.zggraph.type.SaveBuyingPowerInputsResult

object SaveBuyingPowerInputsMutationSelections {
  /**
   * success uses the nullable Boolean type, so a response may carry null here as well as true or
   * false.
   */
  private val __saveBuyingPowerInputs: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * saveBuyingPowerInputs takes its inputs argument from the "inputs" variable.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "saveBuyingPowerInputs",
      type = SaveBuyingPowerInputsResult.type
    )
      .arguments(listOf(
        CompiledArgument.Builder(Mutation.__saveBuyingPowerInputs_inputs)
          .value(CompiledVariable("inputs"))
          .build()
      ))
      .selections(__saveBuyingPowerInputs)
      .build()
  )
}
