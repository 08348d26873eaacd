/*
 * Builds a HeatDataState from the first HeatRiskFactor of a ClimateDataDomain, returning null when
 * that factor is missing or has no risk score. SharedClimateRiskValuesBuilder sorts and filters
 * the hot-day counts and supplies the severity label and yearly rows. buildFutureRiskCount then
 * works out a percent increase between the first and last counts and formats it, with a
 * temperature threshold, into the future-risk text. The class is registered as a multibinding
 * keyed by ClimateRiskType.MaxTemp and keeps no state; isClimateRiskV3Enabled is only passed
 * through to the state.
 */
package com.galvedex.android.hdp.climatedata.ui.impl.statebuilder

import androidx.compose.ui.text.AnnotatedString
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.climatedata.ClimateRiskType
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.climatedata.domain.ClimateDataDomain
import com.galvedex.android.hdp.climatedata.domain.HeatRiskFactor
import com.galvedex.android.hdp.climatedata.domain.RiskDaysData
import com.galvedex.android.hdp.climatedata.ui.impl.ClimateDataStateBuilder
import com.galvedex.android.hdp.climatedata.ui.impl.R
import com.galvedex.android.hdp.climatedata.ui.state.ClimateDataState
import com.galvedex.android.hdp.climatedata.ui.state.ClimateDataTooltipState
import com.galvedex.android.hdp.climatedata.ui.state.FutureRiskCount
import com.galvedex.android.hdp.climatedata.ui.state.HeatDataState
import com.galvedex.android.hdp.climatedata.ui.state.RiskDataSource
import com.galvedex.android.hdp.climatedata.ui.state.RiskTitle
import com.galvedex.android.hdp.mapcard.ElevatedGoogleMapProvider
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.constellation.lib.R as ConstellationR
import javax.inject.Inject

@ContributesMultibinding(scope = AppScope::class)
@ClimateRiskTypeKey(ClimateRiskType.MaxTemp)
class HeatDataStateBuilder @Inject constructor(
    private val stringProvider: StringProvider,
    private val sharedClimateRiskValuesBuilder: SharedClimateRiskValuesBuilder,
) : ClimateDataStateBuilder {
    override fun build(
        climateDataDomain: ClimateDataDomain,
        mapProvider: ElevatedGoogleMapProvider?,
        isClimateRiskV3Enabled: Boolean,
    ): ClimateDataState? {
        // Only the first HeatRiskFactor is used, and the safe cast gives null when none is
        // present.
        val heatRiskFactor = climateDataDomain.riskFactors.firstOrNull { it is HeatRiskFactor } as? HeatRiskFactor
        // The true comparison treats a null factor the same as one without a score, so both return
        // null.
        return if (heatRiskFactor?.hasRiskScore() == true) {
            // buildFutureRiskCount treats the first and last entries of this list as the start and
            // end of the range, so it depends on the order returned here.
            val riskDays = sharedClimateRiskValuesBuilder.getSortedFilteredRiskDays(heatRiskFactor.hotDays)
            HeatDataState(
                riskTitle = buildRiskTitle(),
                severityLabel = sharedClimateRiskValuesBuilder.buildSeverityLabel(heatRiskFactor.riskScore),
                riskDataSource = buildSource(heatRiskFactor.source?.url),
                futureRiskCount = buildFutureRiskCount(
                    sortedRiskDays = riskDays,
                    highTemp = heatRiskFactor.percentile98Temp ?: 98.0
                ),
                mapProvider = mapProvider,
                isClimateRiskV3Enabled = isClimateRiskV3Enabled
            )
        } else {
            null
        }
    }

    private fun buildRiskTitle(): RiskTitle = RiskTitle(
        title = stringProvider.getString(R.string.heat_risk_title),
        iconResId = ConstellationR.drawable.ic_cn_heat_outline
    )

    private fun buildSource(sourceUrl: String?): RiskDataSource = RiskDataSource(
        label = stringProvider.getString(R.string.heat_risk_source_button_label),
        url = sourceUrl
    )

    private fun buildFutureRiskCount(
        sortedRiskDays: List<RiskDaysData>?,
        highTemp: Double,
    ): FutureRiskCount {
        // A null or empty list gives 0 at both ends, and a single entry gives the same count at
        // both ends, so each of these cases reports 0 percent.
        val firstDayCount = sortedRiskDays?.firstOrNull()?.dayCount ?: 0
        val lastDayCount = sortedRiskDays?.lastOrNull()?.dayCount ?: 0
        // The shared percent calculation is only called for a strict rise; equal or falling counts
        // report 0, e.g. a first count of 10 and a last count of 8 gives 0 rather than a negative
        // value.
        val percentIncrease = when {
            lastDayCount > firstDayCount -> sharedClimateRiskValuesBuilder.getRiskDaysPercentIncrease(
                lastDayCount,
                firstDayCount
            )
            else -> 0
        }
        return FutureRiskCount(
            title = stringProvider.getString(R.string.climate_data_future_risk_section_title),
            description = stringProvider.getString(
                R.string.heat_risk_future_risk_description,
                highTemp,
                percentIncrease
            ),
            yearlyProbabilities = sharedClimateRiskValuesBuilder.buildYearlyRiskDaysInfo(sortedRiskDays),
            tooltip = ClimateDataTooltipState(
                title = stringProvider.getString(R.string.heat_risk_probability_tooltip_title),
                description = AnnotatedString(
                    text = stringProvider.getString(
                        R.string.heat_risk_probability_tooltip_description,
                        highTemp
                    )
                ),
                contentDescription = stringProvider.getString(
                    R.string.climate_data_future_risk_tooltip_content_description
                )
            )
        )
    }
}
