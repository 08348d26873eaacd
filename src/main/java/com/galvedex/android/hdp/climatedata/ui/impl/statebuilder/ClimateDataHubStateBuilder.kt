/*
 * Assembles the whole climate-risk hub state from a domain part result. When the domain asks to
 * hide the risk score, build produces a suppressed card that only carries the flood insurance
 * caption. Otherwise it produces a full card in which each ClimateRiskType is offered to its
 * injected per-type builder, each with its own map provider. Types whose builder returns null are
 * gathered into a partly bold "not available" sentence, and its plural suffix follows how many
 * types were missing. A tooltip made from string resources plus a fixed link URL is attached to
 * the full card.
 */
package com.galvedex.android.hdp.climatedata.ui.impl.statebuilder

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle

import com.galvedex.android.climatedata.ClimateRiskType
import com.galvedex.android.hdp.climatedata.domain.ClimateDataDomain
import com.galvedex.android.hdp.climatedata.ui.impl.ClimateDataStateBuilder
import com.galvedex.android.hdp.climatedata.ui.impl.R
import com.galvedex.android.hdp.climatedata.ui.state.ClimateDataHubState
import com.galvedex.android.hdp.climatedata.ui.state.ClimateDataTooltipState
import com.galvedex.android.hdp.climatedata.ui.state.FloodDataState
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.hdp.framework.ui.state.toHdpUiStateResult
import com.galvedex.android.resource.provider.QuantityStringProvider
import com.galvedex.android.resource.provider.StringProvider
import javax.inject.Inject

class ClimateDataHubStateBuilder @Inject constructor(
    private val stringProvider: StringProvider,
    private val quantityStringProvider: QuantityStringProvider,
    private val mapProviderBuilder: ClimateDataHubMapProviderBuilder,
    private val stateBuilders: Map<ClimateRiskType, @JvmSuppressWildcards ClimateDataStateBuilder>
) {
    /**
     * The lambda runs on the domain held by the part result. The hideClimateRiskScore flag alone
     * picks the suppressed layout or the full layout.
     */
    internal fun build(
        climateDomainPartResult: DomainPartResult<ClimateDataDomain>,
        isClimateRiskV3Enabled: Boolean
    ): HdpUiStateResult<ClimateDataHubState> = climateDomainPartResult.toHdpUiStateResult {
        if (it.hideClimateRiskScore) {
            buildDataHubStateSuppressed(it, isClimateRiskV3Enabled)
        } else {
            buildDataHubStateFull(it, isClimateRiskV3Enabled)
        }
    }

    private fun buildDataHubStateFull(
        domain: ClimateDataDomain,
        isClimateRiskV3Enabled: Boolean
    ): ClimateDataHubState {
        // risk types without a builder or without data are reported as missing
        val missingTypes = mutableListOf<ClimateRiskType>()
        // Entries are visited in enum declaration order, which sets the order of riskStates and of
        // the names in the missing-data sentence. The map provider is built only for a type whose
        // builder is present, because it is an argument of the safe call.
        val climateDataStateList = ClimateRiskType.entries
            .mapNotNull { riskType ->
                stateBuilders[riskType]?.build(
                    domain,
                    mapProviderBuilder.build(domain.climateDataMapLocation, riskType),
                    isClimateRiskV3Enabled
                ).also { if (it == null) missingTypes.add(riskType) }
            }
        return ClimateDataHubState.ClimateDataHubStateFull(
            riskStates = climateDataStateList,
            missingDataSpokeText = buildMissingDataSpokeText(missingTypes),
            tooltipState = buildTooltipState(),
            isClimateRiskV3Enabled = isClimateRiskV3Enabled
        )
    }

    /**
     * The flood builder runs here only so its insurance caption can be read. If no flood builder
     * is bound, if it returns null, or if the state is not a FloodDataState, the subtitle is null.
     */
    private fun buildDataHubStateSuppressed(
        domain: ClimateDataDomain,
        isClimateRiskV3Enabled: Boolean
    ) =
        ClimateDataHubState.ClimateDataHubStateSuppressed(
            title = stringProvider.getString(R.string.flood_zone),
            subtitle = (stateBuilders[ClimateRiskType.Flood]?.build(
                domain,
                mapProviderBuilder.build(domain.climateDataMapLocation, ClimateRiskType.Flood),
                isClimateRiskV3Enabled
            ) as? FloodDataState)?.insuranceHubCaption,
            url = "https://help.firststreet.org/hc"
        )

    private fun buildMissingDataSpokeText(missingTypes: List<ClimateRiskType>): AnnotatedString? {
        // Example with labels A, B and C: one missing type gives A, two give "A and B", and three
        // give "A, B, and C". With none missing the text is null and no line is shown.
        val text = when (missingTypes.size) {
            0 -> null
            1 -> stringProvider.getString(
                R.string.climate_data_type_not_available_message_prefix,
                missingTypes.firstOrNull()?.let { stringProvider.getString(it.buttonLabelResId) } ?: ""
            )
            2 -> stringProvider.getString(
                R.string.climate_data_type_not_available_message_prefix,
                missingTypes.firstOrNull()
                    ?.let { stringProvider.getString(it.buttonLabelResId) }.orEmpty() + " and " +
                    missingTypes.lastOrNull()
                        ?.let { stringProvider.getString(it.buttonLabelResId) }.orEmpty()
            )
            else -> stringProvider.getString(
                R.string.climate_data_type_not_available_message_prefix,
                missingTypes.withIndex().joinToString("") {
                    // Items before the second-to-last get ", ", the second-to-last gets ", and ",
                    // and the last gets no separator. This yields a serial-comma list for three or
                    // more names.
                    if (it.index < missingTypes.size - 2)
                        stringProvider.getString(it.value.buttonLabelResId) + ", "
                    else if (it.index == missingTypes.size - 2)
                        stringProvider.getString(it.value.buttonLabelResId) + ", and "
                    else stringProvider.getString(it.value.buttonLabelResId)
                }
            )
        }
        // The elvis return exits with null in the empty case. Otherwise the count is passed on so
        // the plural suffix agrees with the number of names.
        return buildTextWithAnnotatedStringStyling(missingTypes.size, text ?: return null)
    }

    /**
     * The whole formatted prefix message, names included, goes inside the bold span. A space and
     * the plural suffix chosen by quantity are then appended without styling.
     */
    private fun buildTextWithAnnotatedStringStyling(quantity: Int, boldText: String): AnnotatedString {
        return with (AnnotatedString.Builder()) {
            // bold the risk types text
            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                append(boldText)
            }

            // append regular version of rest of the sentence
            append(" ${quantityStringProvider.getQuantityString(
                R.plurals.climate_data_type_not_available_message_suffix,
                quantity
            )}")

            toAnnotatedString()
        }
    }

    private fun buildTooltipState(): ClimateDataTooltipState {
        // The title, body, link keyword and content description all come from string resources;
        // only the link URL is a constant.
        return ClimateDataTooltipState(
            title = stringProvider.getString(R.string.climate_data_spoke_tooltip_title),
            description = with (AnnotatedString.Builder()) {
                append(stringProvider.getString(
                    R.string.climate_data_spoke_tooltip_body))
                // A blank line separates the tooltip body from the link keyword. The same keyword
                // string is reused as the link's text.
                append("\n\n")
                append(stringProvider.getString(
                   R.string.climate_data_spoke_tooltip_link_keyword
                ))
                toAnnotatedString()
            },
            tooltipLinkUrl = "https://www.realty.example/learn/what-is-climate-risk-data/",
            tooltipLinkText =
                stringProvider.getString(R.string.climate_data_spoke_tooltip_link_keyword),
            contentDescription = stringProvider.getString(R.string.climate_data_spoke_tooltip_content_description)
        )
    }
}
