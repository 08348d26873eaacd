/*
 * Asks for a non-null __typename and then spreads two other fragments' root selections, each under
 * a Property type condition, so their fields apply only when the object's type is Property. It
 * declares no fields of its own. Reading ZestimateModuleFragmentSelections.__root and
 * ComparableHomesModuleFragmentSelections.__root initializes those objects before this list is
 * built.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

@StabilityInferred(parameters = 0)
public object HdpMarketValueFragmentSelections {
  public val __root: List<CompiledSelection>

  init {
    __root = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "Property",
        possibleTypes = listOf("Property")
      ).selections(
        selections = ZestimateModuleFragmentSelections.__root
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "Property",
        possibleTypes = listOf("Property")
      ).selections(
        selections = ComparableHomesModuleFragmentSelections.__root
      ).build()
    )
  }
}
