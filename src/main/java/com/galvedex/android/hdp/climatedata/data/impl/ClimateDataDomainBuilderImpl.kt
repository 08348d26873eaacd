package com.galvedex.android.hdp.climatedata.data.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.climatedata.data.ClimateDataDomainBuilder
import com.galvedex.android.hdp.climatedata.domain.AirRiskFactor
import com.galvedex.android.hdp.climatedata.domain.ClimateDataDomain
import com.galvedex.android.hdp.climatedata.domain.ClimateDataMapLocation
import com.galvedex.android.hdp.climatedata.domain.ClimateDataSource
import com.galvedex.android.hdp.climatedata.domain.ClimateRiskFactor
import com.galvedex.android.hdp.climatedata.domain.ClimateRiskProbability
import com.galvedex.android.hdp.climatedata.domain.ClimateRiskScore
import com.galvedex.android.hdp.climatedata.domain.FireRiskFactor
import com.galvedex.android.hdp.climatedata.domain.FloodRiskFactor
import com.galvedex.android.hdp.climatedata.domain.HeatRiskFactor
import com.galvedex.android.hdp.climatedata.domain.RiskDaysData
import com.galvedex.android.hdp.climatedata.domain.WindRiskFactor
import com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import javax.inject.Inject

@ContributesBinding(scope = AppScope::class)
class ClimateDataDomainBuilderImpl @Inject constructor(private val mapper: ClimateDataMapper) : ClimateDataDomainBuilder {
    /**
     * Cards are added in a fixed order: flood, fire, wind, air, heat. A missing source adds no
     * card, so a null climate yields an empty list.
     */
    override fun convertToDomain(
        climateDataFragment: ClimateDataFragment,
        homeMapItem: HomeMapItem,
        hideClimateRiskScore: Boolean
    ): ClimateDataDomain {
        // This stays mutable only while cards are collected; it is copied to a read-only list on
        // return.
        val reportCards = mutableListOf<ClimateRiskFactor>()

        // must include flood risk
        climateDataFragment.climate?.floodSources?.let {
            // Flood is added even when the score is hidden, so a hidden score leaves at most this
            // one card.
            reportCards += buildFloodRiskFactor(it)
        }

        // only add score factors if climate risk score is not hidden
        if (!hideClimateRiskScore) {
            climateDataFragment.climate?.fireSources?.let {
                reportCards += buildFireRiskFactor(it)
            }

            climateDataFragment.climate?.windSources?.let {
                reportCards += buildWindRiskFactor(it)
            }

            climateDataFragment.climate?.airSources?.let {
                reportCards += buildAirRiskFactor(it)
            }

            climateDataFragment.climate?.heatSources?.let {
                reportCards += buildHeatRiskFactor(it)
            }
        }

        // The coordinates are read even when the item is not mappable; the flag travels alongside
        // them for later checks.
        val location =
            ClimateDataMapLocation(homeMapItem.isMappable(), homeMapItem.location.latitude, homeMapItem.location.longitude)

        // The hide flag is passed through so consumers see it, not just its effect on the card
        // list.
        return ClimateDataDomain(reportCards.toList(), location, hideClimateRiskScore)
    }

    /**
     * A null primary still produces a card. Every field is then null except the all-time storm
     * count, which becomes 0.
     */
    private fun buildFloodRiskFactor(floodSources: ClimateDataFragment.FloodSources): ClimateRiskFactor {
        val primary = floodSources.primary
        return FloodRiskFactor(
            source = ClimateDataSource(primary?.source?.name, primary?.source?.url),
            riskScore = ClimateRiskScore(
                primary?.riskScore?.value,
                primary?.riskScore?.min,
                primary?.riskScore?.max,
                mapper.getRiskScoreLabelEnum(primary?.riskScore?.label)
            ),
            riskGrowth = mapper.getRiskGrowthEnum(primary?.riskGrowth),
            femaZone = mapper.getFemaZoneEnum(primary?.femaZone),
            yearlyProbabilities = primary?.probability?.map {
                // This stays null, not an empty list, when primary or its probability list is
                // missing.
                ClimateRiskProbability(
                    probability = it.probability,
                    relativeYear = it.relativeYear
                )
            },
            historicCountPropertyAll = primary?.historicCountPropertyAll,
            historicCountProperty10Year = primary?.historicCountProperty10Year,
            historicCountAll = primary?.historicCountAll ?: 0,
            historicCount10Year = primary?.historicCount10Year,
            insuranceRecommendation = mapper.getInsuranceRecommendationEnum(primary?.insuranceRecommendation),
            insuranceSeparatePolicy = mapper.getInsuranceSeparatePolicyEnum(primary?.insuranceSeparatePolicy)
        )
    }

    /**
     * Same mapping as flood, but without the FEMA zone or property damage counts.
     */
    private fun buildFireRiskFactor(fireSources: ClimateDataFragment.FireSources): ClimateRiskFactor {
        val primary = fireSources.primary
        return FireRiskFactor(
            source = ClimateDataSource(primary?.source?.name, primary?.source?.url),
            riskScore = ClimateRiskScore(
                primary?.riskScore?.value,
                primary?.riskScore?.min,
                primary?.riskScore?.max,
                mapper.getRiskScoreLabelEnum(primary?.riskScore?.label)
            ),
            riskGrowth = mapper.getRiskGrowthEnum(primary?.riskGrowth),
            yearlyProbabilities = primary?.probability?.map {
                ClimateRiskProbability(
                    probability = it.probability,
                    relativeYear = it.relativeYear
                )
            },
            historicCountAll = primary?.historicCountAll ?: 0,
            historicCount10Year = primary?.historicCount10Year,
            insuranceRecommendation = mapper.getInsuranceRecommendationEnum(primary?.insuranceRecommendation),
            insuranceSeparatePolicy = mapper.getInsuranceSeparatePolicyEnum(primary?.insuranceSeparatePolicy)
        )
    }

    /**
     * Same shape as fire, with storm counts renamed for wind.
     */
    private fun buildWindRiskFactor(windSources: ClimateDataFragment.WindSources): ClimateRiskFactor {
        val primary = windSources.primary
        return WindRiskFactor(
            source = ClimateDataSource(primary?.source?.name, primary?.source?.url),
            riskScore = ClimateRiskScore(
                primary?.riskScore?.value,
                primary?.riskScore?.min,
                primary?.riskScore?.max,
                mapper.getRiskScoreLabelEnum(primary?.riskScore?.label)
            ),
            riskGrowth = mapper.getRiskGrowthEnum(primary?.riskGrowth),
            yearlyProbabilities = primary?.probability?.map {
                ClimateRiskProbability(
                    probability = it.probability,
                    relativeYear = it.relativeYear
                )
            },
            historicCountAll = primary?.historicCountAll ?: 0,
            historicCount10Year = primary?.historicCount10Year,
            insuranceRecommendation = mapper.getInsuranceRecommendationEnum(primary?.insuranceRecommendation),
            insuranceSeparatePolicy = mapper.getInsuranceSeparatePolicyEnum(primary?.insuranceSeparatePolicy)
        )
    }

    /**
     * Air carries no probabilities, storm counts or insurance fields, only bad-air day counts per
     * relative year.
     */
    private fun buildAirRiskFactor(airSources: ClimateDataFragment.AirSources): ClimateRiskFactor {
        val primary = airSources.primary
        return AirRiskFactor(
            source = ClimateDataSource(primary?.source?.name, primary?.source?.url),
            riskScore = ClimateRiskScore(
                primary?.riskScore?.value,
                primary?.riskScore?.min,
                primary?.riskScore?.max,
                mapper.getRiskScoreLabelEnum(primary?.riskScore?.label)
            ),
            riskGrowth = mapper.getRiskGrowthEnum(primary?.riskGrowth),
            badAirDays = primary?.badAirDays?.map {
                RiskDaysData(
                    relativeYear = it.relativeYear,
                    dayCount = it.dayCount
                )
            }
        )
    }

    /**
     * Heat likewise omits insurance fields. It adds the 98th-percentile temperature and hot-day
     * counts, both null when absent.
     */
    private fun buildHeatRiskFactor(heatSources: ClimateDataFragment.HeatSources): ClimateRiskFactor {
        val primary = heatSources.primary
        return HeatRiskFactor(
            source = ClimateDataSource(primary?.source?.name, primary?.source?.url),
            riskScore = ClimateRiskScore(
                primary?.riskScore?.value,
                primary?.riskScore?.min,
                primary?.riskScore?.max,
                mapper.getRiskScoreLabelEnum(primary?.riskScore?.label)
            ),
            riskGrowth = mapper.getRiskGrowthEnum(primary?.riskGrowth),
            percentile98Temp = primary?.percentile98Temp,
            hotDays = primary?.hotDays?.map {
                RiskDaysData(
                    relativeYear = it.relativeYear,
                    dayCount = it.dayCount
                )
            }
        )
    }
}
