/*
 * Compiled selection of the delete-commute-destination mutation: one Boolean field,
 * deleteCommuteDestination, whose locationId argument is bound to the operation's locationId
 * variable.
 */
package com.galvedex.android.hdp.commuter.zggraph.selections

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.Mutation

@StabilityInferred(parameters = 0)
object DeleteCommuteDestinationMutationSelections {
  /**
   * The argument takes no fixed value here; CompiledVariable names the variable that supplies it
   * when the operation runs.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "deleteCommuteDestination",
          type = GraphQLBoolean.type
      )
      .arguments(listOf(
          CompiledArgument.Builder(Mutation.__deleteCommuteDestination_locationId).value(CompiledVariable("locationId")).build()
      ))
      .build()
  )
}
