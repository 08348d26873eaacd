/*
 * Defines the selection tree for the addCommuteDestination mutation field, which returns a single
 * nullable CommuteResponseType. Its arguments take the destination, startLat and startLng
 * variables; unlike the update field, it has no locationId. The reply requests __typename and the
 * CommuteFragment fields.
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
object CreateCommuteDestinationMutationSelections {
  /**
   * The fragment condition and its only possible type are both CommuteResponseType, so the
   * fragment fields apply whenever the returned __typename matches that name.
   */
  private val __addCommuteDestination: List<CompiledSelection> = listOf(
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
   * Each argument takes its definition from the schema's Mutation type and its value from a
   * variable looked up by name. A renamed operation variable must therefore also be renamed in
   * CompiledVariable here. __root follows __addCommuteDestination because object properties are
   * initialised in order.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "addCommuteDestination",
          type = CommuteResponseType.type
      )
      .arguments(listOf(
          CompiledArgument.Builder(Mutation.__addCommuteDestination_destination).value(CompiledVariable("destination")).build(),
          CompiledArgument.Builder(Mutation.__addCommuteDestination_startLat).value(CompiledVariable("startLat")).build(),
          CompiledArgument.Builder(Mutation.__addCommuteDestination_startLng).value(CompiledVariable("startLng")).build()
      ))
      .selections(__addCommuteDestination)
      .build()
  )
}
