/*
 * Turns the air risk factor of a ClimateDataDomain into an AirDataState, or into null when the
 * domain has no such factor or the factor has no risk score. Anvil registers the class under
 * ClimateRiskType.Air in the map of per-type builders that the hub builder injects. The hub
 * builder calls build with the shared domain and a map provider built for Air.
 * SharedClimateRiskValuesBuilder supplies the severity label, the bad-air-day list and the yearly
 * rows. The titles, the source button and the future-risk text are resolved here through
 * StringProvider.
 */
package com.galvedex.android.hdp.climatedata.ui.impl.statebuilder

import androidx.compose.ui.text.AnnotatedString

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.climatedata.ClimateRiskType
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.hdp.climatedata.domain.AirRiskFactor
import com.galvedex.android.hdp.climatedata.domain.ClimateDataDomain
import com.galvedex.android.hdp.climatedata.domain.RiskDaysData
import com.galvedex.android.hdp.climatedata.ui.impl.ClimateDataStateBuilder
import com.galvedex.android.hdp.climatedata.ui.impl.R
import com.galvedex.android.hdp.climatedata.ui.state.AirDataState
import com.galvedex.android.hdp.climatedata.ui.state.ClimateDataState
import com.galvedex.android.hdp.climatedata.ui.state.ClimateDataTooltipState
import com.galvedex.android.hdp.climatedata.ui.state.FutureRiskCount
import com.galvedex.android.hdp.climatedata.ui.state.RiskDataSource
import com.galvedex.android.hdp.climatedata.ui.state.RiskTitle
import com.galvedex.android.hdp.mapcard.ElevatedGoogleMapProvider
import com.galvedex.android.resource.provider.StringProvider
import javax.inject.Inject

@ContributesMultibinding(scope = AppScope::class)
@ClimateRiskTypeKey(ClimateRiskType.Air)
class AirDataStateBuilder @Inject constructor(
    private val stringProvider: StringProvider,
    private val sharedClimateRiskValuesBuilder: SharedClimateRiskValuesBuilder
) : ClimateDataStateBuilder {
    /**
     * A null return makes the hub builder list Air among the types without data instead of showing
     * a card.
     */
    override fun build(
        climateDataDomain: ClimateDataDomain,
        mapProvider: ElevatedGoogleMapProvider?,
        isClimateRiskV3Enabled: Boolean
    ): ClimateDataState? {
        val airRiskFactor = climateDataDomain.riskFactors
            .find { it is AirRiskFactor }

        if (airRiskFactor == null || !airRiskFactor.hasRiskScore()) return null
        // find returns the common risk-factor type, so this cast narrows it for the property reads
        // below. The find predicate already matched the same type, so the cast cannot throw here.
        airRiskFactor as AirRiskFactor

        // This one list feeds both the percentage in the description and the yearly rows, so both
        // read the same entries in the same order.
        val badAirDaysData = sharedClimateRiskValuesBuilder.getSortedFilteredRiskDays(airRiskFactor.badAirDays)

        return AirDataState(
            riskTitle = buildRiskTitle(),
            severityLabel = sharedClimateRiskValuesBuilder.buildSeverityLabel(airRiskFactor.riskScore),
            riskDataSource = buildSource(airRiskFactor.source?.url),
            futureRiskCount = buildFutureRiskCount(badAirDaysData),
            mapProvider = mapProvider,
            isClimateRiskV3Enabled = isClimateRiskV3Enabled
        )
    }

    private fun buildRiskTitle() =
        RiskTitle(
            title = stringProvider.getString(R.string.air_risk_title),
            iconResId = ConstellationR.drawable.ic_cn_air_quality_outline
        )

    private fun buildSource(sourceUrl: String?) =
        RiskDataSource(
            label = stringProvider.getString(R.string.air_risk_source_button_label),
            url = sourceUrl
        )

    private fun buildFutureRiskCount(sortedRiskDays: List<RiskDaysData>?): FutureRiskCount {
        // The first entry is taken as the earliest year and the last as the latest. A null or
        // empty list gives 0 for both, so the percentage below is 0.
        val earliestYearCount = sortedRiskDays?.firstOrNull()?.dayCount ?: 0
        val latestYearCount = sortedRiskDays?.lastOrNull()?.dayCount ?: 0

        // Only a rise produces a percentage. With 12 days at the start and either 12 or 8 at the
        // end, the description shows 0, never a negative change.
        val percentIncrease = if (latestYearCount > earliestYearCount)
            sharedClimateRiskValuesBuilder.getRiskDaysPercentIncrease(
                latestYearCount,
                earliestYearCount
            )
        else
            0

        return FutureRiskCount(
            title = stringProvider.getString(R.string.climate_data_future_risk_section_title),
            description = stringProvider.getString(
                R.string.air_risk_future_risk_description,
                percentIncrease
            ),
            yearlyProbabilities = sharedClimateRiskValuesBuilder.buildYearlyRiskDaysInfo(sortedRiskDays),
            tooltip = ClimateDataTooltipState(
                title = stringProvider.getString(R.string.air_risk_probability_tooltip_title),
                description = AnnotatedString(stringProvider.getString(R.string.air_risk_probability_tooltip_description)),
                contentDescription = stringProvider.getString(R.string.climate_data_future_risk_tooltip_content_description)
            )
        )
    }
}
