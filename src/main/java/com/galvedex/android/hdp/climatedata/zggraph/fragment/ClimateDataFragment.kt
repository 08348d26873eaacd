/*
 * Holds the climate fragment's response as immutable data: a Climate with an optional sources
 * object per risk (fire, flood, air, wind and heat), each wrapping one primary record.
 * ClimateDataFragmentImpl_ResponseAdapter builds each class from JSON with an adapter of the same
 * name and writes it back. The query's OdpPropertyModels carries the result as
 * climateDataFragment. Every field is nullable, so a key that is missing or null in the response
 * arrives as null, and readers must handle that.
 */
package com.galvedex.android.hdp.climatedata.zggraph.fragment

import com.apollographql.apollo.api.Fragment

/**
 * Implements Fragment.Data so the query's data can carry it; climate is null when the response has
 * no climate object.
 */
data class ClimateDataFragment(
  val climate: Climate?,
) : Fragment.Data {
  /**
   * Each risk's sources are independent, so any mix of the five may be present.
   */
  data class Climate(
    val zpid: Int?,
    val fireSources: FireSources?,
    val floodSources: FloodSources?,
    val airSources: AirSources?,
    val windSources: WindSources?,
    val heatSources: HeatSources?,
  )

  data class FireSources(
    val primary: Primary?,
  )

  data class Primary(
    val source: Source?,
    val riskScore: RiskScore?,
    val riskGrowth: String?,
    val probability: List<Probability>?,
    val historicCountAll: Int?,
    val historicCount10Year: Int?,
    val insuranceRecommendation: String?,
    val insuranceSeparatePolicy: String?,
  )

  /**
   * Source1 to Source4 repeat this shape but are distinct types, so one cannot be passed where
   * another is expected without copying its fields.
   */
  data class Source(
    val name: String?,
    val url: String?,
  )

  data class RiskScore(
    val value: Int?,
    val min: Int?,
    val max: Int?,
    val label: String?,
  )

  data class Probability(
    val relativeYear: Int?,
    val probability: Double?,
  )

  data class FloodSources(
    val primary: Primary1?,
  )

  /**
   * Only the flood record has femaZone and the property-level historic counts next to
   * historicCountAll and historicCount10Year.
   */
  data class Primary1(
    val source: Source1?,
    val riskScore: RiskScore1?,
    val probability: List<Probability1>?,
    val riskGrowth: String?,
    val femaZone: String?,
    val historicCountPropertyAll: Int?,
    val historicCountProperty10Year: Int?,
    val historicCountAll: Int?,
    val historicCount10Year: Int?,
    val insuranceRecommendation: String?,
    val insuranceSeparatePolicy: String?,
  )

  data class Source1(
    val name: String?,
    val url: String?,
  )

  data class RiskScore1(
    val value: Int?,
    val min: Int?,
    val max: Int?,
    val label: String?,
  )

  data class Probability1(
    val relativeYear: Int?,
    val probability: Double?,
  )

  data class AirSources(
    val primary: Primary2?,
  )

  /**
   * Air gives yearly day counts instead of probabilities, in the relativeYear and dayCount shape
   * of RiskDaysData.
   */
  data class Primary2(
    val source: Source2?,
    val riskScore: RiskScore2?,
    val riskGrowth: String?,
    val badAirDays: List<BadAirDay>?,
  )

  data class Source2(
    val name: String?,
    val url: String?,
  )

  data class RiskScore2(
    val value: Int?,
    val min: Int?,
    val max: Int?,
    val label: String?,
  )

  data class BadAirDay(
    val relativeYear: Int?,
    val dayCount: Int?,
  )

  data class WindSources(
    val primary: Primary3?,
  )

  data class Primary3(
    val source: Source3?,
    val riskScore: RiskScore3?,
    val probability: List<Probability2>?,
    val riskGrowth: String?,
    val historicCountAll: Int?,
    val historicCount10Year: Int?,
    val insuranceRecommendation: String?,
    val insuranceSeparatePolicy: String?,
  )

  data class Source3(
    val name: String?,
    val url: String?,
  )

  data class RiskScore3(
    val value: Int?,
    val min: Int?,
    val max: Int?,
    val label: String?,
  )

  data class Probability2(
    val relativeYear: Int?,
    val probability: Double?,
  )

  data class HeatSources(
    val primary: Primary4?,
  )

  /**
   * Heat adds percentile98Temp, a single Double next to its hotDays list.
   */
  data class Primary4(
    val source: Source4?,
    val riskScore: RiskScore4?,
    val riskGrowth: String?,
    val percentile98Temp: Double?,
    val hotDays: List<HotDay>?,
  )

  data class Source4(
    val name: String?,
    val url: String?,
  )

  data class RiskScore4(
    val value: Int?,
    val min: Int?,
    val max: Int?,
    val label: String?,
  )

  data class HotDay(
    val relativeYear: Int?,
    val dayCount: Int?,
  )
}
