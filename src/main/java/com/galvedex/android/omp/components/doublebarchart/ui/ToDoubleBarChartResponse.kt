package com.galvedex.android.omp.components.doublebarchart.ui

import com.galvedex.android.omp.data.model.DoubleBarChartUpsellCardResponse
import com.galvedex.android.omp.data.model.OmpResponseData
import com.galvedex.android.omp.data.model.OmpSelectedTreatment
import com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2

/**
 * Every text field falls back to an empty string.
 */
fun OmpPropertyFragmentV2.OmpV2Message.toDoubleBarChartUpsellCardResponse(): DoubleBarChartUpsellCardResponse {
    // Reads only the first decision.
    val selectedDecision = placementGroupDecision.placementDecisions.firstOrNull()
    // placementId is the selected message id, and is empty when no message is selected.
    return DoubleBarChartUpsellCardResponse(
        ompResponseData = OmpResponseData(
            placementId = selectedDecision?.selectedMessage?.let { selectedMessage ->
                "${selectedMessage.id}"
            } ?: "",
            placementName = selectedDecision?.placementName?.name ?: "",
            bucket = "",
            testPhase = "",
            eventId = "",
            selectedTreatment = OmpSelectedTreatment(
                name = "",
                component = ""
            ),
            exception = null,
            isError = false
        ),
    )
}
