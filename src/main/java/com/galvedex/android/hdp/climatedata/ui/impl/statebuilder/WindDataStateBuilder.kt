/*
 * Builds the wind-risk section of the climate-data screen from a ClimateDataDomain and is
 * registered into an app-scope multibinding keyed by ClimateRiskType.Wind. build picks out the
 * wind factor and, only when it carries a risk score, assembles a WindDataState from private
 * helpers that turn domain fields into localized strings. Severity labels and yearly probability
 * rows come from SharedClimateRiskValuesBuilder, which applies the shared relative-year filter and
 * percentage formatting. No state is kept between calls.
 */
package com.galvedex.android.hdp.climatedata.ui.impl.statebuilder

import androidx.compose.ui.text.AnnotatedString
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.climatedata.ClimateRiskType
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.climatedata.domain.ClimateDataDomain
import com.galvedex.android.hdp.climatedata.domain.ClimateRiskInsuranceSeparatePolicy
import com.galvedex.android.hdp.climatedata.domain.ClimateRiskProbability
import com.galvedex.android.hdp.climatedata.domain.WindRiskFactor
import com.galvedex.android.hdp.climatedata.ui.impl.ClimateDataStateBuilder
import com.galvedex.android.hdp.climatedata.ui.impl.R
import com.galvedex.android.hdp.climatedata.ui.state.ClimateDataState
import com.galvedex.android.hdp.climatedata.ui.state.ClimateDataTooltipState
import com.galvedex.android.hdp.climatedata.ui.state.FutureRiskCount
import com.galvedex.android.hdp.climatedata.ui.state.InsuranceSummary
import com.galvedex.android.hdp.climatedata.ui.state.PastRiskCount
import com.galvedex.android.hdp.climatedata.ui.state.RiskDataSource
import com.galvedex.android.hdp.climatedata.ui.state.RiskTitle
import com.galvedex.android.hdp.climatedata.ui.state.WindDataState
import com.galvedex.android.hdp.mapcard.ElevatedGoogleMapProvider
import com.galvedex.android.resource.provider.QuantityStringProvider
import com.galvedex.android.resource.provider.StringProvider
import javax.inject.Inject

@ContributesMultibinding(AppScope::class)
@ClimateRiskTypeKey(ClimateRiskType.Wind)
class WindDataStateBuilder @Inject constructor(
    private val stringProvider: StringProvider,
    private val quantityStringProvider: QuantityStringProvider,
    private val sharedClimateRiskValuesBuilder: SharedClimateRiskValuesBuilder
) : ClimateDataStateBuilder {
    override fun build(
        climateDataDomain: ClimateDataDomain,
        mapProvider: ElevatedGoogleMapProvider?,
        isClimateRiskV3Enabled: Boolean,
    ): ClimateDataState? {
        // Only the first WindRiskFactor is used; any further ones are ignored, and when none
        // exists the result is null.
        val windRiskFactor = climateDataDomain.riskFactors.filterIsInstance<WindRiskFactor>()
            .firstOrNull()

        // Comparing with true covers both a missing factor and one without a risk score, and
        // either case makes build return null rather than a partly filled state.
        return if (windRiskFactor?.hasRiskScore() == true) {
            // Probabilities are sorted by relativeYear before the shared builder filters them, so
            // rows appear in ascending order, for example 0, 5, 15, whatever the input order.
            WindDataState(
                riskTitle = buildRiskTitle(),
                severityLabel = sharedClimateRiskValuesBuilder.buildSeverityLabel(
                    riskScore = windRiskFactor.riskScore
                ),
                riskDataSource = buildSource(windRiskFactor.source?.url),
                insuranceSummaries = listOfNotNull(buildInsuranceSummary(windRiskFactor.insuranceSeparatePolicy)),
                pastRiskCount = buildPastRiskCount(windRiskFactor.historicCountAll),
                futureRiskCount = buildFutureRiskCount(
                    sortedProbabilities = windRiskFactor.yearlyProbabilities
                        ?.sortedBy { it.relativeYear }
                ),
                mapProvider = mapProvider,
                isClimateRiskV3Enabled = isClimateRiskV3Enabled
            )
        } else {
            null
        }
    }

    private fun buildRiskTitle(): RiskTitle {
        return RiskTitle(
            title = stringProvider.getString(R.string.wind_risk_title),
            iconResId = com.galvedex.android.constellation.lib.R.drawable.ic_cn_wind_outline
        )
    }

    /**
     * The label is always set, while the url is passed through unchanged and may be null.
     */
    private fun buildSource(sourceUrl: String?): RiskDataSource {
        return RiskDataSource(
            label = stringProvider.getString(R.string.wind_risk_source_button_label),
            url = sourceUrl
        )
    }

    private fun buildInsuranceSummary(insuranceSeparatePolicy: ClimateRiskInsuranceSeparatePolicy?): InsuranceSummary? {
        // Only LIKELY_REQUIRED yields a summary; any other policy value or null returns null,
        // which listOfNotNull in build turns into an empty list.
        return if (insuranceSeparatePolicy == ClimateRiskInsuranceSeparatePolicy.LIKELY_REQUIRED) {
            InsuranceSummary(
                title = stringProvider.getString(R.string.climate_data_insurance_section_title),
                description = AnnotatedString(stringProvider.getString(R.string.wind_risk_insurance_separate_policy_likely_required))
            )
        } else {
            null
        }
    }

    private fun buildPastRiskCount(historicCountAll: Int?): PastRiskCount {
        // Null, zero and negative counts all show the fixed "none" text instead of a plural; for
        // example 0 takes this branch, while 3 goes to the plural resource.
        val pastRiskCount = if (historicCountAll == null || historicCountAll < 1) {
            stringProvider.getString(R.string.wind_risk_historic_count_none)
        } else {
            // The count is passed twice: once to choose the plural form and once as the format
            // argument.
            quantityStringProvider.getQuantityString(
                R.plurals.wind_risk_historic_count,
                historicCountAll,
                historicCountAll
            )
        }

        return PastRiskCount(
            title = stringProvider.getString(R.string.wind_risk_past_risk_section_title),
            description = pastRiskCount
        )
    }

    /**
     * Expects the list already sorted and passes it unchanged to buildYearlyProbabilities, which
     * keeps only relative years 0, 5 and 15 with a non-null probability and formats a value such
     * as 0.256 as "26%".
     */
    private fun buildFutureRiskCount(sortedProbabilities: List<ClimateRiskProbability>?): FutureRiskCount {
        return FutureRiskCount(
            title = stringProvider.getString(R.string.climate_data_future_risk_section_title),
            description = stringProvider.getString(R.string.wind_risk_future_risk_description),
            yearlyProbabilities = sharedClimateRiskValuesBuilder.buildYearlyProbabilities(sortedProbabilities),
            tooltip = ClimateDataTooltipState(
                title = stringProvider.getString(R.string.wind_risk_probability_tooltip_title),
                description = AnnotatedString(stringProvider.getString(R.string.wind_risk_probability_tooltip_description)),
                contentDescription = stringProvider.getString(R.string.climate_data_future_risk_tooltip_content_description)
            )
        )
    }
}
