/*
 * Builds an UpsellCardResponse from a V2 message, reading only the first placement decision of its
 * placement group. Every field missing along the nullable chain becomes an empty string, except
 * the treatment's name and type name, which stay nullable.
 */
package com.galvedex.android.omp.components.upsellcard

import com.galvedex.android.omp.data.model.OmpResponseData
import com.galvedex.android.omp.data.model.OmpSelectedTreatment
import com.galvedex.android.omp.data.model.UpsellCardResponse
import com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2

internal fun OmpPropertyFragmentV2.OmpV2Message.toUpsellCardResponse(): UpsellCardResponse {
    // With no decisions, every value drawn from the decision falls back to empty or null, while
    // eventId still comes from the group.
    val placementDecision = placementGroupDecision.placementDecisions.firstOrNull()
    val messageComponent = placementDecision?.selectedMessage?.component
    // If upsellCard is null, the title, body, CTA text and destination are all empty strings.
    val upsellCard = messageComponent?.onOMPV2AndroidUpsellCard

    // The destination is the CTA URL; a missing URL is passed as an empty string.
    // The V2 decision has no bucket or test phase, so those stay empty.
    return UpsellCardResponse(
        ompResponseData = OmpResponseData(
            placementId = placementDecision?.selectedMessage?.id?.toString() ?: "",
            placementName = placementDecision?.placementName?.name ?: "",
            bucket = "",
            testPhase = "",
            eventId = placementGroupDecision.eventId ?: "",
            selectedTreatment = OmpSelectedTreatment(
                placementDecision?.selectedMessage?.name,
                messageComponent?.__typename,
            ),
            null,
            false,
        ),
        titleText = upsellCard?.header ?: "",
        bodyText = upsellCard?.body ?: "",
        ctaText = upsellCard?.primaryCTA?.ctaText ?: "",
        ctaDestination = upsellCard?.primaryCTA?.ctaUrl ?: "",
    )
}
