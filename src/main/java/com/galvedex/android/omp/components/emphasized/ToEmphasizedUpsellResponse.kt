package com.galvedex.android.omp.components.emphasized

import com.galvedex.android.omp.data.model.EmphasizedUpsellCardResponse
import com.galvedex.android.omp.data.model.OmpResponseData
import com.galvedex.android.omp.data.model.OmpSelectedTreatment
import com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2

/**
 * Only the first placement decision is read. Any missing field becomes an empty string.
 */
internal fun OmpPropertyFragmentV2.OmpV2Message.toEmphasizedUpsellCardResponse():
    EmphasizedUpsellCardResponse {
    val placementDecision = placementGroupDecision.placementDecisions.firstOrNull()
    val selectedMessage = placementDecision?.selectedMessage

    // Only id and placementName come from the message. Every other field is left empty, null or
    // false.
    val omData = OmpResponseData(
        placementId = selectedMessage?.id?.toString() ?: "",
        placementName = placementDecision?.placementName?.name ?: "",
        bucket = "",
        testPhase = "",
        eventId = "",
        selectedTreatment = OmpSelectedTreatment(
            name = "",
            component = "",
        ),
        null,
        false,
    )

    return EmphasizedUpsellCardResponse(
        ompResponseData = omData,
    )
}
