package com.galvedex.android.submitflow.analytics

import com.galvedex.android.submitflow.repo.models.SubmitFlowClickstreamEvent
import com.galvedex.android.submitflow.repo.models.SubmitFlowCtaButtonData
import com.galvedex.android.touring.models.ZgTourDisplayedFormData
import com.galvedex.android.zganalytics.schema.v2.ContactRequestForm

/**
 * Sends the submit flow's clickstream events, each with the contact request form built from the
 * session and displayed form set last.
 */
interface SubmitFlowAnalyticsTracker {
    val contactRequestForm: ContactRequestForm

    fun setSessionData(data: SubmitFlowSessionData)

    fun setDisplayedFormData(data: ZgTourDisplayedFormData)

    fun trackEvent(event: SubmitFlowClickstreamEvent)

    fun trackScreen(event: SubmitFlowClickstreamEvent)
}

fun SubmitFlowAnalyticsTracker.trackCtaClick(cta: SubmitFlowCtaButtonData) {
    // Sends nothing when the CTA has no click event.
    cta.onClickEvent?.let { trackEvent(it) }
}
