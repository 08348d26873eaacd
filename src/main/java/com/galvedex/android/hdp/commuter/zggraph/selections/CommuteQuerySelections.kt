/*
 * Defines the selection tree for a query field named commute, which returns a list of
 * CommuteResponseType. Its destinations, startLat and startLng arguments are bound to operation
 * variables of the same names. Each item requests __typename and, when the item is a
 * CommuteResponseType, every field of CommuteFragment.
 */
package com.galvedex.android.hdp.commuter.zggraph.selections

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.CommuteFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.CommuteResponseType
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.Query

@StabilityInferred(parameters = 0)
object CommuteQuerySelections {
  /**
   * __typename is declared as a non-null String. The fragment applies only to CommuteResponseType,
   * which is the only possible type listed.
   */
  private val __commute: List<CompiledSelection> = listOf(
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
   * This property comes after __commute because object properties are initialised in textual
   * order, and an earlier __root would read __commute as null. Neither the list nor its items are
   * marked notNull.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "commute",
          type = CommuteResponseType.type.list()
      )
      .arguments(listOf(
          CompiledArgument.Builder(Query.__commute_destinations).value(CompiledVariable("destinations")).build(),
          CompiledArgument.Builder(Query.__commute_startLat).value(CompiledVariable("startLat")).build(),
          CompiledArgument.Builder(Query.__commute_startLng).value(CompiledVariable("startLng")).build()
      ))
      .selections(__commute)
      .build()
  )
}
