package com.galvedex.android.hdp.climatedata.zggraph.fragment

import com.apollographql.apollo.api.Fragment

/**
 * The climate risks of a property (fragment ClimateDataFragment on OdpPropertyModels): for each of
 * fire, flood, air, wind and heat, the primary source's score, growth, yearly probabilities or day
 * counts, historic event counts and insurance advice.
 */
public data class ClimateDataFragment(
  public val climate: Climate?,
) : Fragment.Data {
  public data class Climate(
    public val zpid: String?,
    public val fireSources: FireSources?,
    public val floodSources: FloodSources?,
    public val airSources: AirSources?,
    public val windSources: WindSources?,
    public val heatSources: HeatSources?,
  )

  public data class FireSources(
    public val primary: Primary?,
  )

  public data class Primary(
    public val source: Source?,
    public val riskScore: RiskScore?,
    public val riskGrowth: String?,
    public val probability: List<Probability>?,
    public val historicCountAll: Int?,
    public val historicCount10Year: Int?,
    public val insuranceRecommendation: String?,
    public val insuranceSeparatePolicy: String?,
  )

  public data class Source(
    public val name: String?,
    public val url: String?,
  )

  public data class RiskScore(
    public val `value`: Int?,
    public val min: Int?,
    public val max: Int?,
    public val label: String?,
  )

  public data class Probability(
    public val relativeYear: Int?,
    public val probability: Double?,
  )

  public data class FloodSources(
    public val primary: Primary1?,
  )

  public data class Primary1(
    public val source: Source1?,
    public val riskScore: RiskScore1?,
    public val probability: List<Probability1>?,
    public val riskGrowth: String?,
    public val femaZone: String?,
    public val historicCountPropertyAll: Int?,
    public val historicCountProperty10Year: Int?,
    public val historicCountAll: Int?,
    public val historicCount10Year: Int?,
    public val insuranceRecommendation: String?,
    public val insuranceSeparatePolicy: String?,
  )

  public data class Source1(
    public val name: String?,
    public val url: String?,
  )

  public data class RiskScore1(
    public val `value`: Int?,
    public val min: Int?,
    public val max: Int?,
    public val label: String?,
  )

  public data class Probability1(
    public val relativeYear: Int?,
    public val probability: Double?,
  )

  public data class AirSources(
    public val primary: Primary2?,
  )

  public data class Primary2(
    public val source: Source2?,
    public val riskScore: RiskScore2?,
    public val riskGrowth: String?,
    public val badAirDays: List<BadAirDay>?,
  )

  public data class Source2(
    public val name: String?,
    public val url: String?,
  )

  public data class RiskScore2(
    public val `value`: Int?,
    public val min: Int?,
    public val max: Int?,
    public val label: String?,
  )

  public data class BadAirDay(
    public val relativeYear: Int?,
    public val dayCount: Int?,
  )

  public data class WindSources(
    public val primary: Primary3?,
  )

  public data class Primary3(
    public val source: Source3?,
    public val riskScore: RiskScore3?,
    public val probability: List<Probability2>?,
    public val riskGrowth: String?,
    public val historicCountAll: Int?,
    public val historicCount10Year: Int?,
    public val insuranceRecommendation: String?,
    public val insuranceSeparatePolicy: String?,
  )

  public data class Source3(
    public val name: String?,
    public val url: String?,
  )

  public data class RiskScore3(
    public val `value`: Int?,
    public val min: Int?,
    public val max: Int?,
    public val label: String?,
  )

  public data class Probability2(
    public val relativeYear: Int?,
    public val probability: Double?,
  )

  public data class HeatSources(
    public val primary: Primary4?,
  )

  public data class Primary4(
    public val source: Source4?,
    public val riskScore: RiskScore4?,
    public val riskGrowth: String?,
    public val percentile98Temp: Double?,
    public val hotDays: List<HotDay>?,
  )

  public data class Source4(
    public val name: String?,
    public val url: String?,
  )

  public data class RiskScore4(
    public val `value`: Int?,
    public val min: Int?,
    public val max: Int?,
    public val label: String?,
  )

  public data class HotDay(
    public val relativeYear: Int?,
    public val dayCount: Int?,
  )
}
