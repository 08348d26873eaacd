/*
 * Declares the tour management page's analytics calls without implementing them: three setters for
 * context, then track methods for page views, fixed user actions, and impression or interaction
 * events given as clickstream data.
 */
package com.galvedex.android.tourmanagement.tmp.analytics

import com.galvedex.android.touring.models.ZgTourDisplayedFormData
import com.galvedex.android.touring.models.ZgTourType
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpClickstreamEvent

/**
 * Analytics of the tour management page: the setters give the context later events carry, the
 * track calls send page views and events.
 */
interface ZgTourTmpAnalyticsTracker {
    fun setDisplayedFormData(displayedFormData: ZgTourDisplayedFormData)

    /**
     * Tour type and close event accept null; displayed form data does not.
     */
    fun setTourType(tourType: ZgTourType?)

    fun setCloseEvent(closeEvent: ZgTourTmpClickstreamEvent?)

    fun trackStandalonePageView(deepLinkUrl: String?)

    fun trackLoginPromptDifferentEmailPageView()

    fun trackLoginPromptPageView()

    fun trackRescheduleTourPageView()

    fun trackFinishEvent()

    fun trackViewHomeDetailsEvent()

    fun trackViewDirectionsEvent()

    fun trackSignInClickEvent()

    fun trackFullViewEvent()

    fun trackViewAgentEmailEvent()

    fun trackClickAgentPhoneEvent()

    fun trackCancelTourEvent()

    fun trackCancelTourErrorEvent()

    fun trackCancelTourSuccessEvent()

    fun trackRescheduleTourEvent()

    /**
     * Unlike the fixed track calls, these two take the event to send from the caller.
     */
    fun trackImpressionEvent(impressionEvent: ZgTourTmpClickstreamEvent)

    fun trackInteractionEvent(interactionEvent: ZgTourTmpClickstreamEvent)
}
