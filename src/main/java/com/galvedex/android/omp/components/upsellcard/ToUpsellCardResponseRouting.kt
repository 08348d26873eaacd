/*
 * The upsell card response with its CTA routing (the primary CTA's Android destination and URL)
 * and its analytics block.
 */
package com.galvedex.android.omp.components.upsellcard

import com.galvedex.android.omp.analytics.toOmpV2AnalyticsBlock
import com.galvedex.android.omp.data.model.OmpResponseData
import com.galvedex.android.omp.data.model.OmpSelectedTreatment
import com.galvedex.android.omp.data.model.UpsellCardResponse
import com.galvedex.android.omp.routing.mapCTARouting
import com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2

internal fun OmpPropertyFragmentV2.OmpV2Message.toUpsellCardResponse(): UpsellCardResponse {
    // Only the first placement decision is read; an empty list leaves the IDs and texts as empty
    // strings rather than failing.
    val placementDecision = ompV2ResultFragment.placementGroupDecision.placementDecisions.firstOrNull()
    val messageComponent = placementDecision?.selectedMessage?.component
    val upsellCard = messageComponent?.upsellCard

    // Routing stays null without a primary CTA or an Android destination; a missing URL is passed
    // as an empty string.
    val ctaRouting = upsellCard?.primaryCTA?.let { cta ->
        cta.ctaDestination?.ompV2AndroidCTADestinationsFragment?.let { destination ->
            mapCTARouting(destination, cta.ctaUrl ?: "")
        }
    }

    // Campaign, link, content and treatment are always empty here.
    return UpsellCardResponse(
        cardData = OmpResponseData(
            selectedMessageId = placementDecision?.selectedMessage?.id?.toString() ?: "",
            placementName = placementDecision?.placementName?.name ?: "",
            campaignName = "",
            localizedLink = "",
            content = "",
            selectedTreatment = OmpSelectedTreatment("", ""),
            null,
            false,
        ),
        analyticsBlock = toOmpV2AnalyticsBlock(),
        headerText = upsellCard?.header ?: "",
        bodyText = upsellCard?.body ?: "",
        ctaText = upsellCard?.primaryCTA?.ctaText ?: "",
        ctaRouting = ctaRouting,
    )
}
