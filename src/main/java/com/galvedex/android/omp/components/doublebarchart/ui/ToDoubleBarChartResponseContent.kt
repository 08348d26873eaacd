/*
 * The double bar chart card response with its content: the header, body, sub-header, CTA title
 * and routing, tooltip and base value of the selected message's double bar chart upsell, and its
 * analytics block.
 */
package com.galvedex.android.omp.components.doublebarchart.ui

import com.galvedex.android.omp.analytics.toOmpV2AnalyticsBlock
import com.galvedex.android.omp.data.model.DoubleBarChartUpsellCardResponse
import com.galvedex.android.omp.data.model.OmpResponseData
import com.galvedex.android.omp.data.model.OmpSelectedTreatment
import com.galvedex.android.omp.routing.mapCTARouting
import com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2

/**
 * Every text field falls back to an empty string. A message without a doubleBarChartUpsell still
 * yields a card with a blank header, body and CTA, and a null baseValue.
 */
fun OmpPropertyFragmentV2.OmpV2Message.toDoubleBarChartUpsellCardResponse(): DoubleBarChartUpsellCardResponse {
    // Reads only the first decision, the same one toOmpV2AnalyticsBlock uses, so the card and its
    // analytics describe one decision.
    val selectedDecision = ompV2ResultFragment.placementGroupDecision.placementDecisions.firstOrNull()
    val doubleBarChartUpsell = selectedDecision?.selectedMessage?.component?.doubleBarChartUpsell
    // decisionId is the selected message id, not the block's eventId, and is empty when no message
    // is selected. ompCTARouting stays null without an Android CTA destination, and a missing
    // ctaUrl is passed as an empty string.
    return DoubleBarChartUpsellCardResponse(
        responseData = OmpResponseData(
            decisionId = selectedDecision?.selectedMessage?.let { selectedMessage ->
                "${selectedMessage.id}"
            } ?: "",
            placementId = selectedDecision?.placementName?.name ?: "",
            messageActionBlockData = "",
            messageActionData = "",
            type = "",
            selectedTreatment = OmpSelectedTreatment(
                decisionSource = "",
                selectionReason = ""
            ),
            messageActionParams = null,
            messageToastRefreshEnabled = false
        ),
        ompV2AnalyticsBlock = toOmpV2AnalyticsBlock(),
        header = doubleBarChartUpsell?.header ?: "",
        body = doubleBarChartUpsell?.nullableBody ?: "",
        subHeader = doubleBarChartUpsell?.subHeader ?: "",
        ompCTATitle = doubleBarChartUpsell?.primaryCTA?.ctaText ?: "",
        ompCTARouting = doubleBarChartUpsell?.primaryCTA?.let { cta ->
            cta.ctaDestination?.ompV2AndroidCTADestinationsFragment?.let { androidCtaDestination ->
                mapCTARouting(androidCtaDestination, cta.ctaUrl ?: "")
            }
        },
        toolTipContent = doubleBarChartUpsell?.toolTipContent ?: "",
        toolTipHeader = doubleBarChartUpsell?.toolTipHeader ?: "",
        baseValue = doubleBarChartUpsell?.baseValue,
        baseValueModifier = doubleBarChartUpsell?.baseValueModifier
    )
}
