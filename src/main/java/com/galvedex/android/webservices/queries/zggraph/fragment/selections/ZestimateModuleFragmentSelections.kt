/*
 * Lists the fields this home value module fragment reads from a property as nested Apollo
 * selection lists: scalar ids and estimates at the root, a chart series field fetched with fixed
 * arguments, and a price history list. Each private list is the child selection set of one object
 * field and sits above that field's list, since object properties initialize top to bottom and a
 * later one would still be null when read.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.DateTime
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.HomeValueDataPoint
import com.galvedex.android.webservices.queries.zggraph.type.HomeValueDataSeries
import com.galvedex.android.webservices.queries.zggraph.type.PriceRecord
import com.galvedex.android.webservices.queries.zggraph.type.Property

object ZestimateModuleFragmentSelections {
  /**
   * Both coordinates are nullable floats, so a point may arrive with either value missing.
   */
  private val __points: List<CompiledSelection> = listOf(
    CompiledField.Builder("x", GraphQLFloat.type).build(),
    CompiledField.Builder("y", GraphQLFloat.type).build()
  )

  /**
   * Each series pairs a nullable name with its points; the points type has no notNull, so both the
   * list and its entries may be null.
   */
  private val __homeValueChartData: List<CompiledSelection> = listOf(
    CompiledField.Builder("points", HomeValueDataPoint.type.list())
          .selections(__points).build(),
    CompiledField.Builder("name", GraphQLString.type).build()
  )

  private val __priceHistory: List<CompiledSelection> = listOf(
    CompiledField.Builder("time", DateTime.type).build(),
    CompiledField.Builder("price", GraphQLFloat.type).build(),
    CompiledField.Builder("priceChangeRate", GraphQLFloat.type).build(),
    CompiledField.Builder("event", GraphQLString.type).build()
  )

  /**
   * The chart field uses literal arguments, so every query using this fragment asks for the same
   * series: forecast on, ten years, local home values, old chart API. Those arguments are also
   * part of the field's normalized cache key. priceHistory is a nullable list whose entries are
   * non-null records.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("zpid", GraphQLInt.type).build(),
    CompiledField.Builder("zestimate", GraphQLInt.type).build(),
    CompiledField.Builder("rentZestimate", GraphQLInt.type).build(),
    CompiledField.Builder("zestimateLowPercent", GraphQLString.type).build(),
    CompiledField.Builder("zestimateHighPercent", GraphQLString.type).build(),
    CompiledField.Builder("listingDataSource", GraphQLString.type).build(),
    CompiledField.Builder("homeValueChartData", HomeValueDataSeries.type.list())
          .arguments(listOf(
      CompiledArgument.Builder(Property.__homeValueChartData_forecast).value(true).build(),
      CompiledArgument.Builder(Property.__homeValueChartData_metricType).value("LOCAL_HOME_VALUES").build(),
      CompiledArgument.Builder(Property.__homeValueChartData_timePeriod).value("TEN_YEARS").build(),
      CompiledArgument.Builder(Property.__homeValueChartData_useNewChartAPI).value(false).build()
          ))
          .selections(__homeValueChartData).build(),
    CompiledField.Builder("priceHistory", PriceRecord.type.notNull().list())
          .selections(__priceHistory).build()
  )
}
