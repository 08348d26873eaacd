/*
 * Describes what is selected for the availability-insights fragment: one nullable
 * availabilityInsights object holding a title and a description, both nullable strings.
 */
package com.galvedex.android.bdp.data.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.galvedex.android.webservices.queries.zggraph.type.AvailabilityInsights
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

public object BdpAvailabilityInsightsFragmentSelections {
  /**
   * Must stay above __root, since object properties initialize in order and __root reads this list
   * while it is being built.
   */
  private val __availabilityInsights: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "availabilityInsights",
      type = AvailabilityInsights.type
    ).selections(__availabilityInsights).build()
  )
}
