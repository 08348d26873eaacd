/*
 * Selects listing engagement scalars (a time string and counts of days, favorites and page views)
 * and one nested field from resoFacts. Every field in this selection is nullable.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.RESOFacts

@StabilityInferred(parameters = 0)
public object HomeMetricsModuleFragmentSelections {
  /**
   * Only offerReviewDate is read from resoFacts, and it is typed as a plain string rather than
   * DateTime.
   */
  private val __resoFacts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "offerReviewDate",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The two time-on fields differ in type: the first is a string and the second is an int count,
   * so they are not interchangeable when parsed.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "timeOnZillow",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "daysOnZillow",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "favoriteCount",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "pageViewCount",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "resoFacts",
      type = RESOFacts.type
    ).selections(__resoFacts).build()
  )
}
