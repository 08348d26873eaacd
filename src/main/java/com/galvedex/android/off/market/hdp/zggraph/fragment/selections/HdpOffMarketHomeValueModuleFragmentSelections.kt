/*
 * Lists, as compiled Apollo selections, the fields that the off-market home value fragment
 * requests, so the runtime can walk the response against them. The lists are built bottom-up:
 * __points feeds __homeValueChartData, which feeds the homeValueChartData field of __root. Object
 * properties initialize in declaration order, so each list must be declared before the one that
 * uses it.
 */
package com.galvedex.android.off.market.hdp.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.HomeType
import com.galvedex.android.webservices.queries.zggraph.type.HomeValueDataPoint
import com.galvedex.android.webservices.queries.zggraph.type.HomeValueDataSeries

object HdpOffMarketHomeValueModuleFragmentSelections {
  /**
   * Each chart point is a pair of floats; no __typename is requested because nothing below spreads
   * a fragment.
   */
  private val __points: List<CompiledSelection> = listOf(
    CompiledField.Builder("x", GraphQLFloat.type).build(),
    CompiledField.Builder("y", GraphQLFloat.type).build()
  )

  private val __homeValueChartData: List<CompiledSelection> = listOf(
    CompiledField.Builder("name", GraphQLString.type).build(),
    CompiledField.Builder("points", HomeValueDataPoint.type.list()).selections(__points).build()
  )

  /**
   * No field here uses notNull(), so any of them may come back null, including the chart list and
   * each of its items.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("zpid", GraphQLInt.type).build(),
    CompiledField.Builder("homeType", HomeType.type).build(),
    CompiledField.Builder("zestimate", GraphQLInt.type).build(),
    CompiledField.Builder("zestimateLowPercent", GraphQLString.type).build(),
    CompiledField.Builder("zestimateHighPercent", GraphQLString.type).build(),
    CompiledField.Builder("zestimateMinus30", GraphQLInt.type).build(),
    CompiledField.Builder("livingAreaValue", GraphQLFloat.type).build(),
    CompiledField.Builder("listingDataSource", GraphQLString.type).build(),
    CompiledField.Builder("bedrooms", GraphQLInt.type).build(),
    CompiledField.Builder("bathrooms", GraphQLFloat.type).build(),
    CompiledField.Builder("yearBuilt", GraphQLInt.type).build(),
    CompiledField.Builder("homeValueChartData", HomeValueDataSeries.type.list()).selections(__homeValueChartData).build()
  )
}
