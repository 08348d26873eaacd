/*
 * An off-market home's value module as Apollo response data: the Zestimate with its range and
 * 30-day change, the facts the value card shows beside it, and the home value chart's series.
 */
package com.galvedex.android.off.market.hdp.zggraph.fragment

import com.apollographql.apollo.api.Fragment
import com.galvedex.android.webservices.queries.zggraph.type.HomeType

data class HdpOffMarketHomeValueModuleFragment(
  val zpid: Int?,
  val homeType: HomeType?,
  val zestimate: Int?,
  val zestimateLowPercent: String?,
  val zestimateHighPercent: String?,
  val zestimateMinus30: Int?,
  val livingAreaValue: Double?,
  val listingDataSource: String?,
  val bedrooms: Int?,
  val bathrooms: Double?,
  val yearBuilt: Int?,
  val homeValueChartData: List<HomeValueChartDatum?>?,
) : Fragment.Data {
  data class HomeValueChartDatum(
    val name: String?,
    val points: List<Point?>?,
  )

  data class Point(
    val x: Double?,
    val y: Double?,
  )
}
