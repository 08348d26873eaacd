package com.galvedex.android.omp.components.doublebarchart.ui

import com.galvedex.android.omp.data.model.DoubleBarChartUpsellCardResponse
import com.galvedex.android.omp.data.model.OmpResponseData
import com.galvedex.android.omp.data.model.OmpSelectedTreatment
import com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2

/**
 * Every text field falls back to an empty string; the treatment's name and component are null
 * without a selected message.
 */
fun OmpPropertyFragmentV2.OmpV2Message.toDoubleBarChartUpsellCardResponse(): DoubleBarChartUpsellCardResponse {
    // Reads only the first decision.
    val selectedDecision = placementGroupDecision.placementDecisions.firstOrNull()
    val doubleBarChartUpsell = selectedDecision?.selectedMessage?.component?.onOmpV2AndroidDoubleBarChartUpsell
    // placementId is the selected message id, and is empty when no message is selected. The
    // destination is the CTA URL; a missing URL is passed as an empty string.
    return DoubleBarChartUpsellCardResponse(
        titleText = doubleBarChartUpsell?.header ?: "",
        bodyText = doubleBarChartUpsell?.nullableBody ?: "",
        ctaText = doubleBarChartUpsell?.primaryCTA?.ctaText ?: "",
        ctaDestination = doubleBarChartUpsell?.primaryCTA?.ctaUrl ?: "",
        tooltipTitleText = doubleBarChartUpsell?.toolTipHeader ?: "",
        tooltipBodyText = doubleBarChartUpsell?.toolTipContent ?: "",
        ompResponseData = OmpResponseData(
            placementId = selectedDecision?.selectedMessage?.let { selectedMessage ->
                "${selectedMessage.id}"
            } ?: "",
            placementName = selectedDecision?.placementName?.name ?: "",
            // The V2 decision has no bucket or test phase.
            bucket = "",
            testPhase = "",
            eventId = placementGroupDecision.eventId ?: "",
            selectedTreatment = OmpSelectedTreatment(
                name = selectedDecision?.selectedMessage?.name,
                component = selectedDecision?.selectedMessage?.component?.__typename
            ),
            exception = null,
            isError = false
        ),
    )
}
