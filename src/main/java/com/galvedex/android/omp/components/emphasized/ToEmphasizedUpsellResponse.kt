package com.galvedex.android.omp.components.emphasized

import com.galvedex.android.omp.data.model.EmphasizedUpsellCardResponse
import com.galvedex.android.omp.data.model.OmpResponseData
import com.galvedex.android.omp.data.model.OmpSelectedTreatment
import com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2

/**
 * Only the first placement decision is read. Any missing field becomes an empty string; the
 * treatment's name and component are null without a selected message.
 */
internal fun OmpPropertyFragmentV2.OmpV2Message.toEmphasizedUpsellCardResponse():
    EmphasizedUpsellCardResponse {
    val placementDecision = placementGroupDecision.placementDecisions.firstOrNull()
    val selectedMessage = placementDecision?.selectedMessage
    val emphasizedUpsell = selectedMessage?.component?.onOmpV2AndroidEmphasizedUpsell

    // The id, placement name, decision event id and selected message come from the message. The
    // V2 decision has no bucket or test phase, so those stay empty.
    val omData = OmpResponseData(
        placementId = selectedMessage?.id?.toString() ?: "",
        placementName = placementDecision?.placementName?.name ?: "",
        bucket = "",
        testPhase = "",
        eventId = placementGroupDecision.eventId ?: "",
        selectedTreatment = OmpSelectedTreatment(
            name = selectedMessage?.name,
            component = selectedMessage?.component?.__typename,
        ),
        null,
        false,
    )

    // The destination is the CTA URL; a missing URL is passed as an empty string.
    return EmphasizedUpsellCardResponse(
        titleText = emphasizedUpsell?.header ?: "",
        bodyText = emphasizedUpsell?.body ?: "",
        ctaText = emphasizedUpsell?.primaryCTA?.ctaText ?: "",
        ctaDestination = emphasizedUpsell?.primaryCTA?.ctaUrl ?: "",
        tooltipHeaderText = emphasizedUpsell?.toolTip ?: "",
        tooltipBodyText = emphasizedUpsell?.toolTipContent ?: "",
        ompResponseData = omData,
    )
}
