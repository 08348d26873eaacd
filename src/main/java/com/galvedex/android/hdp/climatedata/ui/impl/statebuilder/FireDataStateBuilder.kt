/*
 * Turns the fire risk factor of a ClimateDataDomain into a FireDataState, or into null when the
 * factor is absent or has no risk score. Anvil registers the class under ClimateRiskType.Fire in
 * the builder map that the hub builder iterates. Besides the title, severity label and source, the
 * state carries an optional insurance note. It also carries a past-event sentence from the
 * historic count and future rows built from yearly probabilities sorted by relative year.
 */
package com.galvedex.android.hdp.climatedata.ui.impl.statebuilder

import androidx.compose.ui.text.AnnotatedString

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.climatedata.ClimateRiskType
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.hdp.climatedata.domain.ClimateDataDomain
import com.galvedex.android.hdp.climatedata.domain.ClimateRiskInsuranceSeparatePolicy
import com.galvedex.android.hdp.climatedata.domain.ClimateRiskProbability
import com.galvedex.android.hdp.climatedata.domain.FireRiskFactor
import com.galvedex.android.hdp.climatedata.ui.impl.ClimateDataStateBuilder
import com.galvedex.android.hdp.climatedata.ui.impl.R
import com.galvedex.android.hdp.climatedata.ui.state.ClimateDataState
import com.galvedex.android.hdp.climatedata.ui.state.ClimateDataTooltipState
import com.galvedex.android.hdp.climatedata.ui.state.FireDataState
import com.galvedex.android.hdp.climatedata.ui.state.FutureRiskCount
import com.galvedex.android.hdp.climatedata.ui.state.InsuranceSummary
import com.galvedex.android.hdp.climatedata.ui.state.PastRiskCount
import com.galvedex.android.hdp.climatedata.ui.state.RiskDataSource
import com.galvedex.android.hdp.climatedata.ui.state.RiskTitle
import com.galvedex.android.hdp.mapcard.ElevatedGoogleMapProvider
import com.galvedex.android.resource.provider.QuantityStringProvider
import com.galvedex.android.resource.provider.StringProvider
import javax.inject.Inject

@ContributesMultibinding(scope = AppScope::class)
@ClimateRiskTypeKey(ClimateRiskType.Fire)
class FireDataStateBuilder @Inject constructor(
    private val stringProvider: StringProvider,
    private val quantityStringProvider: QuantityStringProvider,
    private val sharedClimateRiskValuesBuilder: SharedClimateRiskValuesBuilder
) : ClimateDataStateBuilder {
    /**
     * A null return makes the hub builder list Fire among the types without data.
     */
    override fun build(
        climateDataDomain: ClimateDataDomain,
        mapProvider: ElevatedGoogleMapProvider?,
        isClimateRiskV3Enabled: Boolean
    ): ClimateDataState? {
        // If the list holds several fire factors, find returns the first one.
        val fireRiskFactor = climateDataDomain.riskFactors
            .find { it is FireRiskFactor }

        if (fireRiskFactor == null || !fireRiskFactor.hasRiskScore()) return null
        // The cast narrows the found factor for the reads below; the find predicate already
        // checked the type.
        fireRiskFactor as FireRiskFactor

        // buildFutureRiskCount and the shared row builder receive the probabilities in ascending
        // relativeYear order. A null list stays null.
        val probabilities = fireRiskFactor.yearlyProbabilities?.sortedBy { it.relativeYear }

        // listOfNotNull leaves insuranceSummaries empty unless a separate policy is likely
        // required, so the UI gets either zero summaries or one.
        return FireDataState(
            riskTitle = buildRiskTitle(),
            severityLabel = sharedClimateRiskValuesBuilder.buildSeverityLabel(fireRiskFactor.riskScore),
            riskDataSource = buildSource(fireRiskFactor.source?.url),
            insuranceSummaries = listOfNotNull(
                buildInsuranceSummary(fireRiskFactor.insuranceSeparatePolicy)
            ),
            pastRiskCount = buildPastRiskCount(fireRiskFactor.historicCountAll),
            futureRiskCount = buildFutureRiskCount(probabilities),
            mapProvider = mapProvider,
            isClimateRiskV3Enabled = isClimateRiskV3Enabled
        )
    }

    private fun buildRiskTitle() =
        RiskTitle(
            title = stringProvider.getString(R.string.fire_risk_title),
            iconResId = ConstellationR.drawable.ic_cn_fire_outline
        )

    private fun buildSource(sourceUrl: String?) =
        RiskDataSource(
            label = stringProvider.getString(R.string.fire_risk_source_button_label),
            url = sourceUrl
        )

    private fun buildInsuranceSummary(insuranceSeparatePolicy: ClimateRiskInsuranceSeparatePolicy?): InsuranceSummary? {
        // Any other policy value, including null, gives no summary.
        return if (insuranceSeparatePolicy == ClimateRiskInsuranceSeparatePolicy.LIKELY_REQUIRED)
            InsuranceSummary(
                title = stringProvider.getString(R.string.climate_data_insurance_section_title),
                description = AnnotatedString(stringProvider.getString(R.string.fire_risk_insurance_separate_policy_likely_required))
            )
        else
            null
    }

    /**
     * A null, zero or negative count falls to the "none" string. For a count of 3, the plural form
     * for quantity 3 is chosen and 3 is also passed as the format argument.
     */
    private fun buildPastRiskCount(historicCountAll: Int?) =
        PastRiskCount(
            title = stringProvider.getString(R.string.fire_risk_past_risk_section_title),
            description = if ((historicCountAll ?: 0) >= 1) {
                quantityStringProvider.getQuantityString(
                    R.plurals.fire_risk_historic_count,
                    historicCountAll ?: 0,
                    historicCountAll ?: 0
                )
            } else
                stringProvider.getString(R.string.fire_risk_historic_count_none)
        )

    /**
     * Unlike the air builder, the description here is a fixed string with no computed percentage;
     * only the yearly rows depend on the probabilities.
     */
    private fun buildFutureRiskCount(sortedProbabilities: List<ClimateRiskProbability>?) =
        FutureRiskCount(
            title = stringProvider.getString(R.string.climate_data_future_risk_section_title),
            description = stringProvider.getString(R.string.fire_risk_future_risk_description),
            yearlyProbabilities = sharedClimateRiskValuesBuilder.buildYearlyProbabilities(sortedProbabilities),
            tooltip = ClimateDataTooltipState(
                title = stringProvider.getString(R.string.fire_risk_probability_tooltip_title),
                description = AnnotatedString(stringProvider.getString(R.string.fire_risk_probability_tooltip_description)),
                contentDescription = stringProvider.getString(R.string.climate_data_future_risk_tooltip_content_description)
            )
        )
}
