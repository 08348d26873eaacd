/*
 * Turns the flood risk factor of a ClimateDataDomain into a FloodDataState for the climate data
 * screen, or into null when there is no flood factor with a risk score. build picks the factor,
 * then hands each section to a private helper that reads localized text from StringProvider and
 * QuantityStringProvider, while severity labels and yearly probability rows come from
 * SharedClimateRiskValuesBuilder. The isClimateRiskV3Enabled flag is passed down and changes
 * several sections: where the hub caption comes from, whether the past-risk count appears, and
 * whether the FEMA summary gets extra text or a tooltip. The class is registered as a multibinding
 * keyed by ClimateRiskType.Flood and keeps no state between calls.
 */
package com.galvedex.android.hdp.climatedata.ui.impl.statebuilder

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.climatedata.ClimateRiskType
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.climatedata.domain.ClimateDataDomain
import com.galvedex.android.hdp.climatedata.domain.ClimateRiskFemaZone
import com.galvedex.android.hdp.climatedata.domain.ClimateRiskInsuranceSeparatePolicy
import com.galvedex.android.hdp.climatedata.domain.ClimateRiskProbability
import com.galvedex.android.hdp.climatedata.domain.FemaZoneRiskLevel
import com.galvedex.android.hdp.climatedata.domain.FloodRiskFactor
import com.galvedex.android.hdp.climatedata.ui.impl.ClimateDataStateBuilder
import com.galvedex.android.hdp.climatedata.ui.impl.R
import com.galvedex.android.hdp.climatedata.ui.state.ClimateDataState
import com.galvedex.android.hdp.climatedata.ui.state.ClimateDataTooltipState
import com.galvedex.android.hdp.climatedata.ui.state.FloodDataState
import com.galvedex.android.hdp.climatedata.ui.state.FutureRiskCount
import com.galvedex.android.hdp.climatedata.ui.state.InsuranceSummary
import com.galvedex.android.hdp.climatedata.ui.state.PastRiskCount
import com.galvedex.android.hdp.climatedata.ui.state.RiskDataSource
import com.galvedex.android.hdp.climatedata.ui.state.RiskTitle
import com.galvedex.android.hdp.mapcard.ElevatedGoogleMapProvider
import com.galvedex.android.resource.provider.QuantityStringProvider
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.constellation.lib.R as ConstellationR
import javax.inject.Inject

@ContributesMultibinding(scope = AppScope::class)
@ClimateRiskTypeKey(ClimateRiskType.Flood)
class FloodDataStateBuilder @Inject constructor(
    private val stringProvider: StringProvider,
    private val quantityStringProvider: QuantityStringProvider,
    private val sharedClimateRiskValuesBuilder: SharedClimateRiskValuesBuilder,
) : ClimateDataStateBuilder {
    override fun build(
        climateDataDomain: ClimateDataDomain,
        mapProvider: ElevatedGoogleMapProvider?,
        isClimateRiskV3Enabled: Boolean,
    ): ClimateDataState? {
        // Only the first FloodRiskFactor in riskFactors is used and any later ones are ignored;
        // the safe cast gives null when none matches.
        val floodRiskFactor = climateDataDomain.riskFactors.firstOrNull { it is FloodRiskFactor } as? FloodRiskFactor
        // Comparing hasRiskScore() with true also rejects a null factor, so the else branch
        // returns null both when the flood factor is missing and when it has no score; inside the
        // branch floodRiskFactor is smart-cast to non-null.
        return if (floodRiskFactor?.hasRiskScore() == true) {
            // Sorting by relativeYear puts the rows in ascending order before
            // buildYearlyProbabilities sees them, e.g. relative years 30, 0, 15 become 0, 15, 30;
            // a null list stays null.
            val sortedYearlyProbabilities = floodRiskFactor.yearlyProbabilities
                ?.sortedBy { it.relativeYear }
            FloodDataState(
                riskTitle = buildRiskTitle(),
                severityLabel = sharedClimateRiskValuesBuilder.buildSeverityLabel(floodRiskFactor.riskScore),
                riskDataSource = buildSource(floodRiskFactor.source?.url),
                insuranceSummaries = buildInsuranceSummary(
                    femaZone = floodRiskFactor.femaZone,
                    insuranceSeparatePolicy = floodRiskFactor.insuranceSeparatePolicy,
                    isClimateRiskV3Enabled = isClimateRiskV3Enabled
                ),
                insuranceHubCaption = if (isClimateRiskV3Enabled) {
                    // With V3 the caption is the FEMA zone description formatted with the zone
                    // name, so it is null when femaZone is null or its riskLevel is null.
                    floodRiskFactor.femaZone?.let { femaZone ->
                        val femaZoneDescriptionStringRes = getFemaZoneDescriptionStringRes(femaZone)
                        femaZoneDescriptionStringRes?.let { stringRes ->
                            stringProvider.getString(stringRes, femaZone.femaZoneName)
                        }
                    }
                } else {
                    // Without V3 the caption is the fixed hub caption only when
                    // isInSpecialFloodHazardArea is true; takeIf turns false into null, and a null
                    // femaZone or null flag also gives null.
                    floodRiskFactor.femaZone?.isInSpecialFloodHazardArea?.let { isInSpecialFloodHazardArea ->
                        stringProvider.getString(R.string.flood_risk_fema_title_hub_caption).takeIf {
                            isInSpecialFloodHazardArea
                        }
                    }
                },
                pastRiskCount = if (isClimateRiskV3Enabled) {
                    // With V3 the past risk section is left out entirely.
                    null
                } else {
                    buildPastRiskCount(floodRiskFactor.historicCountAll)
                },
                futureRiskCount = buildFutureRiskCount(sortedYearlyProbabilities),
                mapProvider = mapProvider,
                isClimateRiskV3Enabled = isClimateRiskV3Enabled
            )
        } else {
            null
        }
    }

    private fun buildRiskTitle(): RiskTitle = RiskTitle(
        title = stringProvider.getString(R.string.flood_risk_title),
        iconResId = ConstellationR.drawable.ic_cn_flood_outline
    )

    private fun buildSource(sourceUrl: String?): RiskDataSource = RiskDataSource(
        label = stringProvider.getString(R.string.flood_risk_source_button_label),
        url = sourceUrl
    )

    /**
     * Returns up to two summaries in a fixed order, the FEMA zone summary first and then at most
     * one insurance summary; either can be absent, so the list may be empty.
     */
    private fun buildInsuranceSummary(
        femaZone: ClimateRiskFemaZone?,
        insuranceSeparatePolicy: ClimateRiskInsuranceSeparatePolicy?,
        isClimateRiskV3Enabled: Boolean,
    ): List<InsuranceSummary> {
        val addedFemaInsuranceSummary = getFemaInsuranceSummary(femaZone, isClimateRiskV3Enabled)
        // The branches are tested in order, so being in a special flood hazard area wins over the
        // separate-policy value: a zone with the flag true and policy RECOMMENDED yields the
        // insurance-required text, not the recommended text.
        val addedInsuranceSeparatePolicySummary = when {
            femaZone?.isInSpecialFloodHazardArea == true -> {
                InsuranceSummary(
                    title = stringProvider.getString(R.string.climate_data_insurance_section_title),
                    description = buildInsuranceRequiredAnnotatedDescription()
                )
            }
            // Both policy branches produce plain unstyled text; any other policy value, or null,
            // yields no second summary.
            insuranceSeparatePolicy == ClimateRiskInsuranceSeparatePolicy.STRONGLY_RECOMMENDED ->
                InsuranceSummary(
                    title = stringProvider.getString(R.string.climate_data_insurance_section_title),
                    description = AnnotatedString(
                        text = stringProvider.getString(
                            R.string.flood_risk_insurance_separate_policy_strongly_recommended
                        )
                    )
                )

            insuranceSeparatePolicy == ClimateRiskInsuranceSeparatePolicy.RECOMMENDED ->
                InsuranceSummary(
                    title = stringProvider.getString(R.string.climate_data_insurance_section_title),
                    description = AnnotatedString(
                        text = stringProvider.getString(
                            R.string.flood_risk_insurance_separate_policy_recommended
                        )
                    )
                )

            else -> null
        }
        // listOfNotNull drops the absent entries while keeping the FEMA summary ahead of the
        // insurance summary.
        return listOfNotNull(addedFemaInsuranceSummary, addedInsuranceSeparatePolicySummary)
    }

    /**
     * A count of 1 or more uses the plural resource, passing the count both to pick the plural
     * form and as the format argument, e.g. 3 selects the form for 3 and inserts 3; null, 0 or a
     * negative count falls back to the "none" string.
     */
    private fun buildPastRiskCount(historicCountAll: Int?): PastRiskCount {
        val pastRiskCountValue =
            if (historicCountAll != null && historicCountAll >= 1) {
                quantityStringProvider.getQuantityString(
                    R.plurals.flood_risk_historic_count,
                    historicCountAll,
                    historicCountAll
                )
            } else {
                stringProvider.getString(R.string.flood_risk_historic_count_none)
            }
        return PastRiskCount(
            title = stringProvider.getString(R.string.flood_risk_past_risk_section_title),
            description = pastRiskCountValue,
            tooltipState = ClimateDataTooltipState(
                title = stringProvider.getString(R.string.flood_risk_historic_count_tooltip_title),
                description = buildAnnotatedString {
                    // The description is the body text, a blank line, then the link keyword, and
                    // the same keyword string is also given as tooltipLinkText, so the link text
                    // appears word for word at the end of the description.
                    append(stringProvider.getString(R.string.flood_risk_historic_count_tooltip_description))
                    append("\n\n")
                    append(
                        stringProvider.getString(
                            R.string.flood_risk_historic_count_tooltip_link_keyword
                        )
                    )
                },
                tooltipLinkUrl = "https://help.firststreet.org/hc/en-us/articles/360050783973-Historic-Flood-Methodology",
                tooltipLinkText = stringProvider.getString(
                    R.string.flood_risk_historic_count_tooltip_link_keyword
                ),
                contentDescription = stringProvider
                    .getString(R.string.climate_data_past_risk_tooltip_content_description)
            )
        )
    }

    /**
     * The sorted list, possibly null, goes straight to the shared builder for the rows; the title,
     * description and tooltip are fixed strings.
     */
    private fun buildFutureRiskCount(sortedYearlyProbabilities: List<ClimateRiskProbability>?): FutureRiskCount =
        FutureRiskCount(
            title = stringProvider.getString(R.string.climate_data_future_risk_section_title),
            description = stringProvider.getString(R.string.flood_risk_future_risk_description),
            yearlyProbabilities = sharedClimateRiskValuesBuilder.buildYearlyProbabilities(sortedYearlyProbabilities),
            tooltip = ClimateDataTooltipState(
                title = stringProvider.getString(R.string.flood_risk_probability_tooltip_title),
                description = AnnotatedString(
                    text = stringProvider.getString(R.string.flood_risk_probability_tooltip_description)
                ),
                contentDescription = stringProvider.getString(
                    R.string.climate_data_future_risk_tooltip_content_description
                )
            )
        )

    /**
     * Returns null exactly when the zone or its risk level is null, because
     * getFemaZoneDescriptionStringRes maps every non-null level to a resource.
     */
    private fun getFemaInsuranceSummary(
        femaZone: ClimateRiskFemaZone?,
        isClimateRiskV3Enabled: Boolean,
    ): InsuranceSummary? {
        val femaZoneDescriptionStringRes = getFemaZoneDescriptionStringRes(femaZone)

        return if (femaZoneDescriptionStringRes != null) {
            val title = stringProvider.getString(R.string.climate_data_fema_zone_section_title)
            val description = buildAnnotatedString {
                append(
                    stringProvider.getString(femaZoneDescriptionStringRes, femaZone?.femaZoneName ?: "")
                )
                // With V3 the extra FEMA text is appended directly after the zone text with no
                // separator added here, and the tooltip is dropped; without V3 the description is
                // the zone text alone and buildFemaTooltip supplies the tooltip.
                if (isClimateRiskV3Enabled) {
                    append(stringProvider.getString(R.string.flood_risk_fema_description))
                }
            }
            InsuranceSummary(
                title = title,
                description = description,
                tooltipState = if (isClimateRiskV3Enabled) null else buildFemaTooltip()
            )
        } else {
            null
        }
    }

    /**
     * Maps each FemaZoneRiskLevel to its description resource, and is used by both the insurance
     * summary and the V3 hub caption; the when is an exhaustive expression over the enum plus
     * null, so a new enum value will not compile until it is mapped here.
     */
    private fun getFemaZoneDescriptionStringRes(femaZone: ClimateRiskFemaZone?): Int? {
        return when (femaZone?.riskLevel) {
            FemaZoneRiskLevel.HIGH -> R.string.flood_risk_fema_zone_high_risk_area_description
            FemaZoneRiskLevel.MODERATE -> R.string.flood_risk_fema_zone_moderate_risk_area_description
            FemaZoneRiskLevel.MINIMAL -> R.string.flood_risk_fema_zone_minimal_risk_area_description
            FemaZoneRiskLevel.UNDETERMINED -> R.string.flood_risk_fema_zone_undetermined_risk_area_description
            FemaZoneRiskLevel.UNKNOWN -> R.string.flood_risk_fema_zone_unknown_risk_area_description
            null -> null
        }
    }

    /**
     * Bolds the first place the keyword appears in the description, e.g. keyword "required" in
     * "Flood insurance is required here" gives start 19 and end 27.
     */
    private fun buildInsuranceRequiredAnnotatedDescription(): AnnotatedString {
        val insuranceRequiredDescription = stringProvider.getString(R.string.flood_risk_insurance_required_description)
        val boldKeyword = stringProvider.getString(
            R.string.flood_risk_insurance_required_keyword
        )
        val startIndex = insuranceRequiredDescription.indexOf(boldKeyword)
        val endIndex = startIndex + boldKeyword.length
        return buildAnnotatedString {
            append(insuranceRequiredDescription)
            // indexOf returns -1 when the keyword is not in the description, and this check then
            // skips the style, so the text is shown unbolded instead of styling an invalid range.
            if (startIndex >= 0 && startIndex < endIndex) {
                addStyle(
                    style = SpanStyle(fontWeight = FontWeight.Bold),
                    start = startIndex,
                    end = endIndex
                )
            }
        }
    }

    /**
     * Uses the same layout as the past-risk tooltip, body text, blank line and link text, with the
     * link text repeated as tooltipLinkText; it is only built when V3 is off.
     */
    private fun buildFemaTooltip(): ClimateDataTooltipState = ClimateDataTooltipState(
        title = stringProvider.getString(R.string.flood_risk_fema_tooltip_title),
        description = buildAnnotatedString {
            append(stringProvider.getString(R.string.flood_risk_fema_tooltip_description))
            append("\n\n")
            append(stringProvider.getString(R.string.flood_risk_fema_tooltip_link))
        },
        tooltipLinkUrl = "https://help.firststreet.org/hc/en-us/articles/360048256493-Understand-the-differences-between-FEMA-flood-zones",
        tooltipLinkText = stringProvider.getString(R.string.flood_risk_fema_tooltip_link),
        contentDescription = stringProvider.getString(R.string.flood_risk_fema_tooltip_content_description)
    )
}
