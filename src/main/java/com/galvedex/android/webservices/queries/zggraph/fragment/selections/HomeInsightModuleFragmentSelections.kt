/*
 * Describes a three-level nesting for home insights. It is a nullable list of homeInsights, each
 * holding a nullable list of insights, and each insight holds phrases plus two identifier strings.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.HomeInsights1
import com.galvedex.android.webservices.queries.zggraph.type.Insights1

@StabilityInferred(parameters = 0)
public object HomeInsightModuleFragmentSelections {
  /**
   * phrases uses GraphQLString.type.list() without notNull, so the list may be null and any string
   * inside it may also be null.
   */
  private val __insights: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "phrases",
      type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "modelId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "treatmentId",
      type = GraphQLString.type
    ).build()
  )

  /**
   * list() without notNull at both levels means the declared types allow null lists and null
   * entries at each depth.
   */
  private val __homeInsights: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "insights",
      type = Insights1.type.list()
    ).selections(__insights).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "homeInsights",
      type = HomeInsights1.type.list()
    ).selections(__homeInsights).build()
  )
}
