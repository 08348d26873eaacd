/*
 * The emphasized upsell card response with its content: the header, body, primary CTA text and
 * routing, tooltip and emphasized body of the selected message's emphasized upsell, and its
 * analytics block.
 */
package com.galvedex.android.omp.components.emphasized

import com.galvedex.android.omp.analytics.toOmpV2AnalyticsBlock
import com.galvedex.android.omp.data.model.EmphasizedUpsellCardResponse
import com.galvedex.android.omp.data.model.OmpResponseData
import com.galvedex.android.omp.data.model.OmpSelectedTreatment
import com.galvedex.android.omp.routing.mapCTARouting
import com.galvedex.android.omp.zggraph.fragment.EmphasizedUpsell
import com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2

/**
 * Only the first placement decision is read. Any missing field becomes an empty string, except the
 * destination, which becomes null.
 */
internal fun OmpPropertyFragmentV2.OmpV2Message.toEmphasizedUpsellCardResponse():
    EmphasizedUpsellCardResponse {
    val placementDecision = ompV2ResultFragment.placementGroupDecision.placementDecisions.firstOrNull()
    val selectedMessage = placementDecision?.selectedMessage
    val emphasizedUpsell: EmphasizedUpsell? = selectedMessage?.component?.emphasizedUpsell

    // Routing is mapped only when the primary CTA and its Android destinations fragment are both
    // present. A missing CTA URL is passed as an empty string.
    val mappedCTA = emphasizedUpsell?.primaryCTA?.let { cta ->
        cta.ctaDestination?.ompV2AndroidCTADestinationsFragment?.let { destinationsView ->
            mapCTARouting(
                destinationsView,
                cta.ctaUrl ?: "",
            )
        }
    }

    // Only id and placementName come from the message. Every other field is left empty, null or
    // false.
    val omData = OmpResponseData(
        id = selectedMessage?.id?.toString() ?: "",
        placementName = placementDecision?.placementName?.name ?: "",
        version = "",
        contentId = "",
        componentTemplateId = "",
        selectedTreatment = OmpSelectedTreatment(
            id = "",
            name = "",
        ),
        null,
        false,
    )

    return EmphasizedUpsellCardResponse(
        ompResponseData = omData,
        ompAnalyticsBlock = toOmpV2AnalyticsBlock(),
        header = emphasizedUpsell?.header ?: "",
        body = emphasizedUpsell?.body ?: "",
        primaryCTAText = emphasizedUpsell?.primaryCTA?.ctaText ?: "",
        destination = mappedCTA,
        toolTip = emphasizedUpsell?.toolTip ?: "",
        toolTipContent = emphasizedUpsell?.toolTipContent ?: "",
        emphasizedBody = emphasizedUpsell?.emphasizedBody ?: "",
    )
}
