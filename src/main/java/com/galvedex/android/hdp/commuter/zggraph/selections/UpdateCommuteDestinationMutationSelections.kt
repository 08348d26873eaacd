/*
 * Defines the selection tree for the updateCommuteDestination mutation field, and
 * UpdateCommuteDestinationMutation.rootField uses it as the root of its reply. The field returns
 * one nullable CommuteResponseType and takes four arguments bound to the operation's variables.
 * Each result requests __typename and the CommuteFragment fields.
 */
package com.galvedex.android.hdp.commuter.zggraph.selections

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.CommuteFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.CommuteResponseType
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.Mutation

@StabilityInferred(parameters = 0)
object UpdateCommuteDestinationMutationSelections {
  /**
   * Both selections must match the document's selection set of __typename followed by the
   * CommuteFragment spread on CommuteResponseType.
   */
  private val __updateCommuteDestination: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "CommuteResponseType",
          possibleTypes = listOf("CommuteResponseType")
      )
      .selections(CommuteFragmentSelections.__root)
      .build()
  )

  /**
   * The arguments are in alphabetical order, not in the order the document declares them. Each
   * value is bound by variable name, so the order does not change which value goes to which
   * argument. locationId is the only argument that this field has and the create field lacks.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "updateCommuteDestination",
          type = CommuteResponseType.type
      )
      .arguments(listOf(
          CompiledArgument.Builder(Mutation.__updateCommuteDestination_destination).value(CompiledVariable("destination")).build(),
          CompiledArgument.Builder(Mutation.__updateCommuteDestination_locationId).value(CompiledVariable("locationId")).build(),
          CompiledArgument.Builder(Mutation.__updateCommuteDestination_startLat).value(CompiledVariable("startLat")).build(),
          CompiledArgument.Builder(Mutation.__updateCommuteDestination_startLng).value(CompiledVariable("startLng")).build()
      ))
      .selections(__updateCommuteDestination)
      .build()
  )
}
