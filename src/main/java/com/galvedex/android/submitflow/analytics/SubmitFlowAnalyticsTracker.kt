package com.galvedex.android.submitflow.analytics

import com.galvedex.android.submitflow.repo.models.SubmitFlowCtaButtonData

fun SubmitFlowAnalyticsTracker.trackCtaClick(cta: SubmitFlowCtaButtonData) {
    // Sends nothing when the CTA has no clickstream metadata or no click event.
    cta.clickstreamMetadata?.onClickEvent?.let { trackEvent(it) }
}
