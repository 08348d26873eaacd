/*
 * Holds a module's numeric estimates as Int, low and high percents as strings, named chart series
 * of x/y points, and price history events. Every field, and every list element, is nullable, so
 * readers must handle absent values at each level.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Executable

@StabilityInferred(parameters = 0)
data class ZestimateModuleFragment(
  val zpid: Int?,
  val zestimate: Int?,
  val rentZestimate: Int?,
  val zestimateLowPercent: String?,
  val zestimateHighPercent: String?,
  val listingDataSource: String?,
  val homeValueChartData: List<HomeValueChartDatum?>?,
  val priceHistory: List<PriceHistory?>?,
) : Executable.Data {
  @StabilityInferred(parameters = 0)
  data class HomeValueChartDatum(
    val points: List<Point?>?,
    val name: String?,
  )

  @StabilityInferred(parameters = 1)
  data class Point(
    val x: Double?,
    val y: Double?,
  )

  /**
   * time is typed Any?, so its shape is not fixed here and callers must check its runtime type
   * before use.
   */
  @StabilityInferred(parameters = 0)
  data class PriceHistory(
    val time: Any?,
    val price: Double?,
    val priceChangeRate: Double?,
    val event: String?,
  )
}
