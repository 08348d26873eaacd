/*
 * Selects the building's home insights: a nullable homeInsights object holding a nullable list of
 * insights, each with a treatmentId string and a list of phrase strings.
 */
package com.galvedex.android.bdp.data.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.HomeInsights1
import com.galvedex.android.webservices.queries.zggraph.type.Insights1

public object BuildingInsightModuleFragmentSelections {
  /**
   * Both fields are nullable, and phrases is a list whose elements may also be null.
   */
  private val __insights: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "treatmentId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "phrases",
      type = GraphQLString.type.list()
    ).build()
  )

  private val __homeInsights: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "insights",
      type = Insights1.type.list()
    ).selections(__insights).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "homeInsights",
      type = HomeInsights1.type
    ).selections(__homeInsights).build()
  )
}
