/*
 * Selects a nearbyHomes list of Property objects. For each element it asks for __typename and
 * spreads the mini card selection from HdpMiniCardFragmentSelections.__root under a Property type
 * condition.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.Property

@StabilityInferred(parameters = 0)
public object HdpNearbyHomesFragmentSelections {
  private val __nearbyHomes: List<CompiledSelection>

  public val __root: List<CompiledSelection>

  init {
    // __typename is non-null because the runtime reads it to decide whether the Property fragment
    // applies to each element.
    __nearbyHomes = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "Property",
        possibleTypes = listOf("Property")
      ).selections(
        selections = HdpMiniCardFragmentSelections.__root
      ).build()
    )
    // The count argument is sent as 8. Because arguments form part of the field's cache key, a
    // different count would be a different cached entry.
    __root = listOf(
      CompiledField.Builder(
        name = "nearbyHomes",
        type = Property.type.list()
      ).arguments(listOf(
        CompiledArgument.Builder(Property.__nearbyHomes_count).value(8).build()
        )).selections(__nearbyHomes).build()
    )
  }
}
