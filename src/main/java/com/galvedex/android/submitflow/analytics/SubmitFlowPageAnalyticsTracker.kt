package com.galvedex.android.submitflow.analytics

import com.galvedex.android.submitflow.repo.models.SubmitFlowClickstreamEvent
import com.galvedex.android.submitflow.repo.models.SubmitFlowComponentClickstreamMetadata
import com.galvedex.android.touring.models.ZgTourDisplayedFormData
import javax.inject.Inject

/**
 * Clickstream of one submit flow page: [setup] gives the page's displayed form and its
 * clickstream metadata, then each page event sends the matching ready-made event, if the page
 * has one.
 */
class SubmitFlowPageAnalyticsTracker @Inject constructor(
    private val analyticsTracker: SubmitFlowAnalyticsTracker,
) {
    private var clickstreamMetadata: SubmitFlowComponentClickstreamMetadata? = null

    fun setup(displayedFormData: ZgTourDisplayedFormData, clickstreamMetadata: SubmitFlowComponentClickstreamMetadata?) {
        analyticsTracker.setDisplayedFormData(displayedFormData)
        this.clickstreamMetadata = clickstreamMetadata
    }

    fun onPageView() {
        clickstreamMetadata?.onPageViewEvent?.let { analyticsTracker.trackScreen(it) }
    }

    fun onPageDismiss() {
        clickstreamMetadata?.onExitEvent?.let { analyticsTracker.trackEvent(it) }
    }

    fun onPageEarlyExit() {
        clickstreamMetadata?.onEarlyExitEvent?.let { analyticsTracker.trackEvent(it) }
    }

    fun trackEvent(event: SubmitFlowClickstreamEvent) {
        analyticsTracker.trackEvent(event)
    }
}
